#!/usr/bin/env bash
# Puts each AAR's classes on the class paths (Maven puts no AAR there) and makes R and the
# resources apk with aapt from src/main/res and each AAR's res/. Run by Maven in generate-sources.
# $1: target dir, $2: generated R dir.
set -euo pipefail
target=$1 rdir=$2
base=$(cd "$target/.." && pwd)
unpack() { # $1: aar, $2: classes dir
  local dir="$target/aar-unpacked/$(basename "$1" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" "$2"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
res_args=() packages=()
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
app_res=("${res_args[@]}") app_packages=("${packages[@]}") # aapt takes the app's AARs only
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
mkdir -p "$rdir"
extra=$(IFS=:; echo "${app_packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${app_res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" \
  --extra-packages "$extra" -F "$target/resources.ap_"
