/*
 * Shows the answers of a finished 40-question quiz as a five-column grid of numbered cells, each
 * with a background chosen from the blChoix entry at that position. The quiz state is read from
 * the host activity's intent extras in onViewCreated and kept in fields that the grid's click
 * handlers read. Tapping a cell replaces the nav host fragment with a SecondFragment carrying that
 * question number and the quiz data. Creating the view also writes countf = 2 to the default
 * shared preferences.
 */
package com.valvalia.codeskenitra2020.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.bqsidg.F$base;
import com.valvalia.bqsidg.Youtube;
import com.valvalia.codeskenitra2020.R;

public class FirstFragment extends Fragment {

    private int[][] MainChoix=new int[41][6],MChoix=new int[41][5];
    private int[] blChoix=new int[41];

    private String DB_NAME = "";
    private int[] ùMatRandon=new int[100];
    private int type_quiz = 1;
    private boolean bl$type;
    private int N_quiz;
    private RecyclerView recyclerView;
    private TextView  textViewScore;
    private int userScores;
    private Youtube youtubec;

    public FirstFragment() {
        // Required empty public constructor
    }
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private F$base f$base;
    private ImageButton btnGotoYoutube;

    private Context mContext;
    private int[] Naleatoir;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        View root= inflater.inflate(R.layout.fragment_first, container, false);

                    mContext= root.getContext();
        mSharedPreferences =PreferenceManager.getDefaultSharedPreferences( getContext());
        mEditor =mSharedPreferences.edit();
        f$base=new F$base(mContext);
        // Stores countf = 2 in the default preferences when this grid's view is created, for other
        // screens that read the same key.
        mEditor.putInt("countf",2);
        mEditor.commit();
        mEditor.apply();

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
                    mContext= view.getContext();

        // Precondition: the host activity's intent must carry extras with these keys; getExtras
        // returns null when there are none.
        Bundle extras = getActivity().getIntent().getExtras();
        userScores = extras.getInt("uSerScore");
        blChoix=extras.getIntArray("blChoix");


        type_quiz = extras.getInt("type");

        // The two-dimensional choice arrays arrive as Serializable and are cast back to int[][].
        MainChoix=(int[][])extras.getSerializable("MainChoix");
        MChoix=(int[][])extras.getSerializable("MChoix");

        ùMatRandon =extras.getIntArray("ùMatRandon");

        DB_NAME=extras.getString("DB_NAME");
        N_quiz = extras.getInt("ID_quiz");
        recyclerView = view.findViewById(R.id.recyclerViewAnswer);
        ((TextView) view.findViewById(R.id.textScores)).setText(userScores+"/40");

        recyclerView.setHasFixedSize(true);
        // Five columns turn the 40 cells into 8 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        RecyclerView.Adapter adapter = new Adapter_Score_quiz();
        recyclerView.setAdapter(adapter);

    }

    private class Adapter_Score_quiz extends RecyclerView.Adapter<Adapter_Score_quiz.ViewHolder> {


        public Adapter_Score_quiz() {
           }

        @Override
        public Adapter_Score_quiz.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_answer, parent, false);
            return new Adapter_Score_quiz.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.itemText.setText(String.valueOf((position+1)));
            // Indexes blChoix by adapter position 0–39, so the array needs at least 40 entries; a
            // value of 1 selects the answer_22222 background and any other value choicetxt.
            if(blChoix[position]==1){
                holder.itemText.setBackground(FirstFragment.this.getResources().getDrawable(R.drawable.answer_22222));
            }else {
                holder.itemText.setBackground(FirstFragment.this.getResources().getDrawable(R.drawable.choicetxt));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {

                private final String TAG = SecondFragment.class.getSimpleName();
                @Override
                public void onClick(View v) {
                    // Cell numbers are 1-based, e.g. position 0 opens question 1.
                    int n = position + 1;

                  Bundle bundle = new Bundle();

                    bundle.putInt("NQuestion", n);
                    bundle.putInt("ID_quiz",N_quiz);
                    bundle.putSerializable("MainChoix", MainChoix);
                    bundle.putSerializable("MChoix", MChoix);
                    bundle.putInt("type", type_quiz);
                    bundle.putIntArray("ùMatRandon" , ùMatRandon);
                    SecondFragment secondFragment = new SecondFragment();

                    secondFragment.setArguments(bundle);

                    FragmentManager fragmentManager = getFragmentManager();
                    // No back stack entry: the nav host's FragmentNavigator refuses one it did not make,
                    // and back returns to this grid through Ta3alum.onBackPressed (countf 3).
                    fragmentManager.beginTransaction().replace(R.id.nav_host_fragment2, secondFragment).commit();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Always 40 cells, one per question, independent of the length of blChoix.
            return 40;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView itemText;


            public ViewHolder(View itemView) {
                super(itemView);
                itemText = (TextView) itemView.findViewById(R.id.btnItemAnswertxt);

            }
        }
    }

}
