/*
 * Checks every design from one table. Each list row must open its intro, the intro must name the
 * design and its button must open the step viewer, and the viewer must walk each step forward and
 * back with the right image, label, arrows and zoom reset. Every screen must request a banner only
 * while online. Each row of DESIGNS drives all four tests, so a new design needs one row here at
 * the same position as in MainActivity's list.
 */
package thm.howto.draw.tattoo.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import thm.howto.draw.tattoo.R;
import thm.howto.draw.tattoo.activity.MainActivity;
import uk.co.senab.photoview.PhotoViewAttacher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static thm.howto.draw.tattoo.TestSupport.goOffline;

/** The design list, the 37 intro screens, their step viewers and their banners. */
@RunWith(RobolectricTestRunner.class)
public class DesignsTest {
    /** In list order: name, intro screen, its start button, step viewer, step image prefix, steps. */
    static final Object[][] DESIGNS = {
            {"Agapanthus", AgapanthusActivity.class, R.id.btAgapanthusempezar, Agapanthus2Activity.class, "stepa_", 12},
            {"Agrostema", AgrostemaActivity.class, R.id.btAgrostemaempezar, Agrostema2Activity.class, "stepe_", 14},
            {"Alstroemeria", AlstroemeriaActivity.class, R.id.btAlstroemeriaempezar, Alstroemeria2Activity.class, "stepc_", 12},
            {"Ave", AveActivity.class, R.id.btAveempezar, Ave2Activity.class, "stepr_", 11},
            {"Calla", CallaActivity.class, R.id.btCallaempezar, Calla2Activity.class, "stepi_", 9},
            {"Campanillas", CampanillasActivity.class, R.id.btCampanillasempezar, Campanillas2Activity.class, "stepn_", 9},
            {"Clavel", ClavelActivity.class, R.id.btClavelempezar, Clavel2Activity.class, "stepj_", 9},
            {"Dalia", DaliaActivity.class, R.id.btDaliaempezar, Dalia2Activity.class, "stepm_", 11},
            {"Girasol", GirasolActivity.class, R.id.btGirasolempezar, Girasol2Activity.class, "stepk_", 10},
            {"Hippeastrum", HippeastrumActivity.class, R.id.btHippeastrumempezar, Hippeastrum2Activity.class, "stepb_", 10},
            {"Lilium", LiliumActivity.class, R.id.btLiliumempezar, Lilium2Activity.class, "steph_", 10},
            {"Loto", LotoActivity.class, R.id.btLotoempezar, Loto2Activity.class, "stepd_", 9},
            {"Margarita", MargaritaActivity.class, R.id.btMargaritaempezar, Margarita2Activity.class, "stepg_", 8},
            {"Narciso", NarcisoActivity.class, R.id.btNarcisoempezar, Narciso2Activity.class, "stepo_", 10},
            {"Orquidea", OrquideaActivity.class, R.id.btOrquideaempezar, Orquidea2Activity.class, "stepp_", 12},
            {"Pasion", PasionActivity.class, R.id.btPasionempezar, Pasion2Activity.class, "steps_", 10},
            {"Pensamiento", PensamientoActivity.class, R.id.btPensamientoempezar, Pensamiento2Activity.class, "stepq_", 10},
            {"Rosa", RosaActivity.class, R.id.btRosaempezar, Rosa2Activity.class, "stepl_", 10},
            {"Tulipan", TulipanActivity.class, R.id.btTulipanempezar, Tulipan2Activity.class, "stepf_", 11},
            {"Flor", Flowera.class, R.id.btFlowera, Flowera2.class, "stept_", 8},
            {"Aguila", Flowerb.class, R.id.btFlowerb, Flowerb2.class, "aguila", 8},
            {"Arana", Flowerc.class, R.id.btFlowerc, Flowerc2.class, "arana", 6},
            {"Avispa", Flowerd.class, R.id.btFlowerd, Flowerd2.class, "avispa", 8},
            {"Buho", Flowere.class, R.id.btFlowere, Flowere2.class, "buho", 6},
            {"Calavera", Flowerg.class, R.id.btFlowerg, Flowerg2.class, "calavera", 8},
            {"Carpa", Flowerh.class, R.id.btFlowerh, Flowerh2.class, "carpa", 8},
            {"Corazon y clave", Flowerk.class, R.id.btFlowerk, Flowerk2.class, "corazon_clave", 7},
            {"Corazon", Flowerm.class, R.id.btFlowerm, Flowerm2.class, "corazon2_", 6},
            {"Dragon", Flowerp.class, R.id.btFlowerp, Flowerp2.class, "dragon", 7},
            {"Rosa 2", Flowerr.class, R.id.btFlowerr, Flowerr2.class, "rosa1_", 5},
            {"Leon", leon.class, R.id.btFlowerr, leon2.class, "leon", 9},
            {"Lobo", lobo.class, R.id.btFlowerr, lobo2.class, "lobo", 7},
            {"Luna", luna.class, R.id.btFlowerr, luna2.class, "luna1_", 9},
            {"Mariposa 2", mari.class, R.id.btFlowerr, mari2.class, "mariposa2_", 7},
            {"Mariposa 1", marip.class, R.id.btFlowerr, marip2.class, "mariposa1_", 8},
            {"Mariposa 3", mariposa.class, R.id.btFlowerr, mariposa2.class, "mariposa3_", 10},
            {"Pluma", pluma.class, R.id.btFlowerr, pluma2.class, "pluma", 10},
    };

    /**
     * The table stores classes as Object, so the cast is unchecked; setup() brings the screen to
     * resumed and visible.
     */
    @SuppressWarnings("unchecked")
    private static Activity launch(Object screen) {
        return Robolectric.buildActivity((Class<Activity>) screen).setup().get();
    }

    /**
     * Takes the next intent started by this activity and returns its target's class name. If no
     * intent was started, getComponent is called on null and this throws NullPointerException.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyListRowOpensItsIntro() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_designs);
        // The list must have exactly one row per table row, in the same order.
        assertEquals(DESIGNS.length, list.getAdapter().getCount());
        for (int i = 0; i < DESIGNS.length; i++) {
            assertEquals(DESIGNS[i][0], list.getAdapter().getItem(i));
            // Each click's intent is consumed right after it, so the next check sees only the
            // following row's intent.
            list.performItemClick(null, i, i);
            assertEquals(((Class<?>) DESIGNS[i][1]).getName(), startedClass(main));
        }
    }

    @Test
    public void introButtonOpensItsViewerAndFinishes() {
        for (Object[] design : DESIGNS) {
            Activity intro = launch(design[1]);
            // The intro's R.id.textView1 must show the same label as the list row.
            assertEquals(design[0], ((TextView) intro.findViewById(R.id.textView1)).getText().toString());
            // Clicking start must both open the viewer and finish the intro.
            intro.findViewById((Integer) design[2]).performClick();
            assertEquals(((Class<?>) design[3]).getName(), startedClass(intro));
            assertTrue(intro.isFinishing());

            // A fresh intro is launched to check that back also finishes it, since the first one
            // is already finishing.
            Activity back = launch(design[1]);
            back.onBackPressed();
            assertTrue(back.isFinishing());
        }
    }

    @Test
    public void viewerWalksEveryStepForwardAndBack() throws Exception {
        for (Object[] design : DESIGNS) {
            Activity viewer = launch(design[3]);
            // mAttacher is read by reflection without setAccessible. The field must therefore be
            // declared in the viewer class itself, keep that name and not be private, or this
            // lookup fails.
            PhotoViewAttacher attacher = (PhotoViewAttacher) viewer.getClass().getDeclaredField("mAttacher").get(viewer);
            int steps = (Integer) design[5];
            // Every viewer must keep the screen on while steps are shown.
            assertTrue((viewer.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            // PhotoViewAttacher takes over the image's matrix for pinch zoom.
            assertEquals(ImageView.ScaleType.MATRIX,
                    ((ImageView) viewer.findViewById(R.id.idImageViewPic)).getScaleType());
            // Every viewer opens on step 1.
            assertStep(viewer, design, 1);
            for (int k = 2; k <= steps; k++) {
                // The image is zoomed in before each move so that the check after the move can
                // tell whether the zoom was reset to 1.
                attacher.setScale(2f);
                viewer.findViewById(R.id.bnext).performClick();
                assertStep(viewer, design, k);
                // A zoom on one step is not carried over to the next step's image.
                assertEquals(design[3] + " zoom at step " + k, 1f, attacher.getScale(), 0.01f);
            }
            // Walks back from the second-to-last step to step 1, zooming in before each move
            // again.
            for (int k = steps - 1; k >= 1; k--) {
                attacher.setScale(2f);
                viewer.findViewById(R.id.bprev).performClick();
                assertStep(viewer, design, k);
                assertEquals(design[3] + " zoom at step " + k, 1f, attacher.getScale(), 0.01f);
            }
            viewer.onBackPressed();
            assertTrue(viewer.isFinishing());
        }
    }

    private static void assertStep(Activity viewer, Object[] design, int k) {
        int steps = (Integer) design[5];
        String where = design[3] + " at step " + k;
        // The drawable name is the prefix followed directly by the step number: "stepa_" and 3
        // give stepa_3, and "aguila" and 3 give aguila3. getIdentifier returns 0 when no such
        // drawable exists.
        int image = viewer.getResources().getIdentifier(design[4] + "" + k, "drawable", viewer.getPackageName());
        // A missing image fails here with the design and step named, instead of in a comparison
        // against 0.
        assertNotEquals(where, 0, image);
        ImageView view = viewer.findViewById(R.id.idImageViewPic);
        // The shown drawable must have been created from exactly that resource.
        assertEquals(where, image, shadowOf(view.getDrawable()).getCreatedFromResId());
        // The label reads step over total, so Agapanthus at step 3 shows "3/12".
        assertEquals(where, k + "/" + steps, ((TextView) viewer.findViewById(R.id.textview)).getText().toString());
        // On step 1 the previous arrow is INVISIBLE, not GONE, and on the last step the next arrow
        // is INVISIBLE too.
        assertEquals(where, k > 1 ? View.VISIBLE : View.INVISIBLE, viewer.findViewById(R.id.bprev).getVisibility());
        assertEquals(where, k < steps ? View.VISIBLE : View.INVISIBLE, viewer.findViewById(R.id.bnext).getVisibility());
    }

    @Test
    public void bannerIsRequestedOnlineAndNotOffline() {
        // The online pass runs first; goOffline is never undone, so it holds for the rest of the
        // test.
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                goOffline();
            }
            for (Object[] design : DESIGNS) {
                // Both the intro and the viewer of each design are checked.
                for (Object screen : new Object[] {design[1], design[3]}) {
                    // Clearing the log before each screen keeps an earlier screen's entry from
                    // counting.
                    ShadowLog.clear();
                    launch(screen);
                    shadowOf(getMainLooper()).idle();
                    // The ad-failure message logged under tag "TAG" is taken as proof that a
                    // banner was requested; it must appear online and be absent offline.
                    boolean requested = ShadowLog.getLogsForTag("TAG").stream()
                            .anyMatch(log -> log.msg.equals("onAdFailedToLoad: fail"));
                    assertEquals(screen + (online ? " online" : " offline"), online, requested);
                }
            }
        }
    }
}
