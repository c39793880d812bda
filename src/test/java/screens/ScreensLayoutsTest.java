package screens;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jsibbold.zoomage.ZoomageView;
import com.ortiz.touchview.TouchImageView;
import com.valvalia.codeskenitra2020.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' layouts hold the views their code looks up, with the types it casts to. */
@RunWith(RobolectricTestRunner.class)
public class ScreensLayoutsTest {

    private static void type(View root, int id, Class<?> c) {
        View v = root.findViewById(id);
        assertNotNull(root.getResources().getResourceName(id), v);
        assertTrue(root.getResources().getResourceName(id) + " is " + v.getClass(), c.isInstance(v));
    }

    @Test
    public void layoutsHoldTheViewsTheCodeUses() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inf = LayoutInflater.from(a);
        View v = inf.inflate(R.layout.activity_cours, null);
        assertTrue(v instanceof ConstraintLayout);
        type(v, R.id.RC_cours, RecyclerView.class); type(v, R.id.srlCours, SwipeRefreshLayout.class);
        type(v, R.id.containerliknto, LinearLayout.class); type(v, R.id.btnOption, TextView.class);
        type(v, R.id.Cours_titles, TextView.class); type(v, R.id.banner_adsc, LinearLayout.class);
        type(v, R.id.banner_container, LinearLayout.class); type(v, R.id.btncNext, ImageButton.class);
        type(v, R.id.btncPrev, ImageButton.class); type(v, R.id.buttonBacktocours, Button.class);
        type(v, R.id.constraintLayout3, ConstraintLayout.class); type(v, R.id.constraintLayout4, ConstraintLayout.class);
        type(v, R.id.imageView_cours, TouchImageView.class); type(v, R.id.txtCouncours, TextView.class);
        v = inf.inflate(R.layout.row_cours, null);
        type(v, R.id.imageViewCours, ImageView.class); type(v, R.id.textViewTitle, TextView.class);
        type(v, R.id.imageCoursBadge, ImageView.class); type(v, R.id.btnOption_cours, View.class);
        v = inf.inflate(R.layout.activity_coursview, null);
        type(v, R.id.imageView_cours, ZoomageView.class); type(v, R.id.txtCouncours, TextView.class);
        type(v, R.id.btnOption, TextView.class); type(v, R.id.txtTitlesCours, TextView.class);
        type(v, R.id.containerliknto, LinearLayout.class); type(v, R.id.btncNext, View.class); type(v, R.id.btncPrev, View.class);
        v = inf.inflate(R.layout.activity_infraction, null);
        type(v, R.id.RC_infractions, RecyclerView.class); type(v, R.id.srlinfractionlist, SwipeRefreshLayout.class);
        type(v, R.id.containerliknto, LinearLayout.class); type(v, R.id.btnOption, TextView.class);
        v = inf.inflate(R.layout.row_infractionlist, null);
        type(v, R.id.txtNumInfraction, TextView.class); type(v, R.id.txtReasonInfraction, TextView.class);
        type(v, R.id.txtFineInfraction, TextView.class); type(v, R.id.imgInfractionBadge, ImageView.class);
        v = inf.inflate(R.layout.activity_viewinfraction, null);
        type(v, R.id.RC_infractionsview, RecyclerView.class); type(v, R.id.titlesSignialisation, TextView.class);
        type(v, R.id.btnOption, TextView.class); type(v, R.id.txt_infraction_prix1, TextView.class);
        type(v, R.id.txt_infraction_prix2, TextView.class); type(v, R.id.txt_infraction_prix3, TextView.class);
        type(v, R.id.PrixinfRedlayout, LinearLayout.class); type(v, R.id.srlinfraction, SwipeRefreshLayout.class);
        type(v, R.id.containerliknto, LinearLayout.class);
        v = inf.inflate(R.layout.row_litinfraction, null);
        type(v, R.id.txtNumLitInfraction, TextView.class); type(v, R.id.txtLitInfraction, TextView.class);
        v = inf.inflate(R.layout.show_infractions, null);
        type(v, R.id.buttonsignok, Button.class); type(v, R.id.txt_Descreption, TextView.class);
        type(v, R.id.imageView_infraction, ImageView.class); type(v, R.id.txt_infraction_prix, TextView.class);
        type(v, R.id.txt_nPointe, TextView.class); type(v, R.id.txt_typeinfraction, TextView.class);
        v = inf.inflate(R.layout.activity_signialisation, null);
        type(v, R.id.RC_signialisation, RecyclerView.class); type(v, R.id.containerliknto, LinearLayout.class);
        type(v, R.id.btnOption, TextView.class); type(v, R.id.swipeContainersign, SwipeRefreshLayout.class);
        v = inf.inflate(R.layout.activity_signialisation_view, null);
        type(v, R.id.txtquiz_modec, TextView.class); type(v, R.id.btnOption, TextView.class);
        type(v, R.id.RC_signialisationview, RecyclerView.class); type(v, R.id.containerliknto, LinearLayout.class);
        v = inf.inflate(R.layout.show_signs, null);
        type(v, R.id.buttonsignok, Button.class); type(v, R.id.textView_Signs, TextView.class);
        type(v, R.id.imageViewSgnisCMY, ZoomageView.class); type(v, R.id.textView_Signstypse, TextView.class);
        PopupMenu pm = new PopupMenu(a, v);
        pm.inflate(R.menu.menu_cours);
        assertEquals("تحميل من جديد", pm.getMenu().findItem(R.id.menu0).getTitle().toString());
    }
}
