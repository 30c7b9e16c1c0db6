/*
 * Shows the design names in a plain list and opens a design's intro screen on a tap. The two
 * arrays are parallel: the row at position i shows DESIGN_NAMES[i], and its click starts
 * DESIGN_INTROS[i]. Only their order ties them together, so an entry added, removed or moved in
 * one must be matched at the same index in the other.
 */
package thm.howto.draw.tattoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import thm.howto.draw.tattoo.R;
import thm.howto.draw.tattoo.utils.AgapanthusActivity;
import thm.howto.draw.tattoo.utils.AgrostemaActivity;
import thm.howto.draw.tattoo.utils.AlstroemeriaActivity;
import thm.howto.draw.tattoo.utils.AveActivity;
import thm.howto.draw.tattoo.utils.CallaActivity;
import thm.howto.draw.tattoo.utils.CampanillasActivity;
import thm.howto.draw.tattoo.utils.ClavelActivity;
import thm.howto.draw.tattoo.utils.DaliaActivity;
import thm.howto.draw.tattoo.utils.Flowera;
import thm.howto.draw.tattoo.utils.Flowerb;
import thm.howto.draw.tattoo.utils.Flowerc;
import thm.howto.draw.tattoo.utils.Flowerd;
import thm.howto.draw.tattoo.utils.Flowere;
import thm.howto.draw.tattoo.utils.Flowerg;
import thm.howto.draw.tattoo.utils.Flowerh;
import thm.howto.draw.tattoo.utils.Flowerk;
import thm.howto.draw.tattoo.utils.Flowerm;
import thm.howto.draw.tattoo.utils.Flowerp;
import thm.howto.draw.tattoo.utils.Flowerr;
import thm.howto.draw.tattoo.utils.GirasolActivity;
import thm.howto.draw.tattoo.utils.HippeastrumActivity;
import thm.howto.draw.tattoo.utils.LiliumActivity;
import thm.howto.draw.tattoo.utils.LotoActivity;
import thm.howto.draw.tattoo.utils.MargaritaActivity;
import thm.howto.draw.tattoo.utils.NarcisoActivity;
import thm.howto.draw.tattoo.utils.OrquideaActivity;
import thm.howto.draw.tattoo.utils.PasionActivity;
import thm.howto.draw.tattoo.utils.PensamientoActivity;
import thm.howto.draw.tattoo.utils.RosaActivity;
import thm.howto.draw.tattoo.utils.TulipanActivity;
import thm.howto.draw.tattoo.utils.leon;
import thm.howto.draw.tattoo.utils.lobo;
import thm.howto.draw.tattoo.utils.luna;
import thm.howto.draw.tattoo.utils.mari;
import thm.howto.draw.tattoo.utils.marip;
import thm.howto.draw.tattoo.utils.mariposa;
import thm.howto.draw.tattoo.utils.pluma;

/**
 * The list of designs. A tap opens that design's intro screen: the names and the intro classes
 * stand side by side at the same index.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Row labels in display order, 37 of them. A label's index here is the list position that the
     * click handler receives.
     */
    static final String[] DESIGN_NAMES = {
            "Agapanthus",
            "Agrostema",
            "Alstroemeria",
            "Ave",
            "Calla",
            "Campanillas",
            "Clavel",
            "Dalia",
            "Girasol",
            "Hippeastrum",
            "Lilium",
            "Loto",
            "Margarita",
            "Narciso",
            "Orquidea",
            "Pasion",
            "Pensamiento",
            "Rosa",
            "Tulipan",
            "Flor",
            "Aguila",
            "Arana",
            "Avispa",
            "Buho",
            "Calavera",
            "Carpa",
            "Corazon y clave",
            "Corazon",
            "Dragon",
            "Rosa 2",
            "Leon",
            "Lobo",
            "Luna",
            "Mariposa 2",
            "Mariposa 1",
            "Mariposa 3",
            "Pluma"
    };
    /**
     * Intro screens, one per name at the same index. For example, index 0 "Agapanthus" opens
     * AgapanthusActivity, index 20 "Aguila" opens Flowerb and index 33 "Mariposa 2" opens mari. If
     * this array were shorter than DESIGN_NAMES, tapping the last rows would throw
     * ArrayIndexOutOfBoundsException; if it were longer, the extra classes would never be reached.
     */
    static final Class<?>[] DESIGN_INTROS = {
            AgapanthusActivity.class,
            AgrostemaActivity.class,
            AlstroemeriaActivity.class,
            AveActivity.class,
            CallaActivity.class,
            CampanillasActivity.class,
            ClavelActivity.class,
            DaliaActivity.class,
            GirasolActivity.class,
            HippeastrumActivity.class,
            LiliumActivity.class,
            LotoActivity.class,
            MargaritaActivity.class,
            NarcisoActivity.class,
            OrquideaActivity.class,
            PasionActivity.class,
            PensamientoActivity.class,
            RosaActivity.class,
            TulipanActivity.class,
            Flowera.class,
            Flowerb.class,
            Flowerc.class,
            Flowerd.class,
            Flowere.class,
            Flowerg.class,
            Flowerh.class,
            Flowerk.class,
            Flowerm.class,
            Flowerp.class,
            Flowerr.class,
            leon.class,
            lobo.class,
            luna.class,
            mari.class,
            marip.class,
            mariposa.class,
            pluma.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView listDesigns = findViewById(R.id.list_designs);
        // ArrayAdapter fills the single TextView of simple_list_item_1 with each string, so no
        // custom adapter is needed.
        listDesigns.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, DESIGN_NAMES));
        listDesigns.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position and the same index into DESIGN_NAMES, so the
                // started screen is the one paired with the label shown. This list is not
                // finished, so back returns to it.
                startActivity(new Intent(MainActivity.this, DESIGN_INTROS[i]));
            }
        });
    }
}
