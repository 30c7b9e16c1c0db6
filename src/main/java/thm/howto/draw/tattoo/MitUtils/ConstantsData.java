package thm.howto.draw.tattoo.MitUtils;

public class ConstantsData {
    /** What Share sends: the app's name and its store link. */
    public static String strShareText = "How to draw tattoos step by step: "
            + "https://play.google.com/store/apps/details?id=thm.howto.draw.tattoo";
}
