/*
 * Shows a three-column grid of numbered entries whose titles and thumbnail ids are read from
 * default SharedPreferences keys name_y_N and url_Y_N, where N starts at 1 and the item count
 * comes from the "youtube_count" preference. The grid loads at once when a network is connected.
 * Otherwise a four-second progress dialog and a non-cancelable alert appear, and the alert's
 * positive button loads the grid if a network is connected by then. Swipe-to-refresh calls
 * getlinkyoutube on a new F$base and then rebuilds the adapter. The adapter's constructor writes
 * the fragment fields mSharedPreferences and youtube_count, which its bind and count methods later
 * read.
 */
package com.valvalia.codeskenitra2020.ui.gallery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.valvalia.bqsidg.F$base;
import com.valvalia.bqsidg.OpenlikDialog;
import com.valvalia.bqsidg.Youtube;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.databinding.FragmentGalleryBinding;

public class GalleryFragment extends Fragment {

    private FragmentGalleryBinding binding;

    private GalleryViewModel galleryViewModel;
    private RecyclerView  recyclerView;
    private Context mContext;
    private ImageView maineyoutube;
    Youtube youtube;
    private F$base dataBase;
    /**
     * Shared with the adapter: each adapter constructor reassigns it, and onBindViewHolder reads
     * titles and ids from it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Item count set by each adapter constructor from a string preference; a stored value that is
     * not an integer makes Integer.parseInt throw NumberFormatException.
     */
    private int youtube_count;
    private SwipeRefreshLayout swipeContainer;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // LiveData hands its current value to a new observer once the view lifecycle starts, so
        // the view model's title is toasted each time the view is created.
        galleryViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Toast.makeText(getContext(),s,Toast.LENGTH_SHORT).show();
            }
        });
        // Context from the root view, used later for network checks, the grid layout manager and
        // Glide loads.
        mContext = root.getContext();

        recyclerView = root.findViewById(R.id.RC_Ga);
        youtube = new Youtube();
        dataBase = new F$base(getContext());
        dataBase.getlinkyoutube();

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        recyclerView.setHasFixedSize(true);
        // A connected network loads the grid now; the else branch waits for the user instead.
        if (isNetworkAvailable(mContext)) {

            loadData();
        }
        else {
            StartDialog();
            final  Dialog finalMDialog = new Dialog(getContext());

            ProgressBar progressBar1 =  new ProgressBar(getContext());

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setTitle("الوصول للشبكة ؟؟")
                    .setIcon(R.drawable.disconnect)
                    .setView(progressBar1)
                    .setMessage("لست متصلا بالانترنيت.المرجو تشغيل الانترنيت تم اضغط على تشغيل.")
                    .setCancelable(false)
                    .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finalMDialog.dismiss();
                        }
                    }).setPositiveButton("تشغيل",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Builder buttons close the alert by default, so one tap always closes
                            // it, and the grid loads only if a network is connected at that
                            // moment.
                            if (isNetworkAvailable(mContext)){
                                loadData();
                                finalMDialog.dismiss();
                            }
                        }
                    });
            final Dialog dialog = builder.create();
            // Connectivity is checked again, so the alert is skipped if a network came up since
            // the first check.
            if (!isNetworkAvailable(mContext))
            {
                dialog.show();
            }
        }
        // Lookup the swipe container view
        swipeContainer = (SwipeRefreshLayout) root.findViewById(R.id.swipeContainerRC_Ga);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops before reloading; loadData only swaps in a new adapter and
                // does not wait on any download here.
                swipeContainer.setRefreshing(false);
                dataBase = new F$base(getContext());
                dataBase.getlinkyoutube();
                loadData();


            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);



        return root;
    }
    public void loadData() {
        // Each call installs a fresh layout manager and adapter; the new adapter reads
        // youtube_count again, so a changed preference shows up on refresh.
        recyclerView.setLayoutManager(new GridLayoutManager( mContext,3));

        recyclerView.setAdapter(new Adapter_Liste_Charh(mContext));
    }
    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is connected; a null
     * context, or no connected network, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] infoAvailable = connectivityManager.getAllNetworkInfo();
            for(NetworkInfo info : infoAvailable){
                if(info.isConnected()){
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }
    /**
     * Shows a non-cancelable progress dialog for four seconds. With a 4000 ms total and a 1000 ms
     * interval, onTick runs about once a second and sets the same message, and onFinish dismisses
     * the dialog.
     */
    public void StartDialog() {
        final ProgressDialog mDialog = new ProgressDialog(getContext());
        mDialog.setMessage(getString(R.string.pleasewait));
        mDialog.setCancelable(false);
        mDialog.setTitle("سلاسل تعلم السياقة");
        mDialog.setProgress(0);
        mDialog.show();
        new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                mDialog.setMessage(getString(R.string.pleasewait));
            }

            public void onFinish() {
                mDialog.dismiss();
            }
        }.start();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; the view model observer is tied to the view
        // lifecycle and stops with it.
        binding = null;
    }






    private class Adapter_Liste_Charh  extends RecyclerView.Adapter<Adapter_Liste_Charh.ViewHolder> {

        public Adapter_Liste_Charh(Context context) {

            final F$base  dataBase = new F$base(context);
            dataBase.getlinkyoutube();
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // A stored "12" gives 12 grid cells, and a missing key falls back to "30", which gives
            // 30.
            youtube_count = Integer.parseInt(mSharedPreferences.getString("youtube_count","30"));
        }



        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewTitle;
            TextView   itemText ;
            ImageView thumbnailVideo;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textViewTitle =itemView.findViewById(R.id.textViewTitle);
                itemText =itemView.findViewById(R.id.txtNq);
                thumbnailVideo =itemView.findViewById(R.id.thumbnailVideo);
            }
        }
        @NonNull
        @Override
        public ViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_showv,parent , false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final  int position) {
            // Adapter positions start at 0 and preference keys start at 1: position 0 shows number
            // 1 and reads name_y_1 and url_Y_1.
            final int Num_V = (position+1);
            holder.itemText.setText(String.valueOf(Num_V));
            String key_name_y = "name_y_" + (position+1);
            // An absent title key shows the fixed default text, so cells still render before any
            // titles are stored.
            final String name_y = mSharedPreferences.getString(key_name_y,"سلسلة رقم");
            holder.textViewTitle.setText(name_y);

            String key_url_Y = "url_Y_" + (position+1);
            String  url_Y = mSharedPreferences.getString(key_url_Y,"");
            // The stored id is inserted into the public thumbnail URL pattern, and Glide loads it
            // into the cell's image view.
            String thumbLink = "http://img.youtube.com/vi/"+url_Y+"/default.jpg" ;
            Glide.with(mContext).load(thumbLink).into( holder.thumbnailVideo);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same 1-based number used for the preference keys is passed with the
                    // hosting activity to createXmlDialog, and then the static show is called.
                    int getposition = position+1;
                   OpenlikDialog openlikDialog = new OpenlikDialog();
                   openlikDialog.createXmlDialog(getActivity(),getposition);
                   OpenlikDialog.show();

                }
            });
        }

        /**
         * Builds an ACTION_VIEW intent for the URL. If the package named in the lookup is
         * installed and enabled, the URL is wrapped in that app's deep-link scheme; if the package
         * is absent, NameNotFoundException is ignored and the plain URL is used.
         */
        public Intent newFacebookIntent(PackageManager pm, String url) {
            Uri uri = Uri.parse(url);
            try {
                ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
                if (applicationInfo.enabled) {
                    uri = Uri.parse("fb://facewebmodal/f?href=" + url);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return new Intent(Intent.ACTION_VIEW, uri);
        }

        @Override
        public int getItemCount() {
            // The grid size comes only from the preference value, not from how many name or url
            // keys are stored.
            return youtube_count;
        }


    }
}
