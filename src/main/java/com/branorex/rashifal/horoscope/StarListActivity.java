/*
 * Nakshatra grid. onCreate turns NAMES into StarItem objects in order and shows them through an
 * inline adapter in a three-column GridLayoutManager, with StarSpanSizeLookup deciding how many
 * columns each position spans. Each bound cell gets a RasiClickListener holding its holder and
 * item, and the holder carries the activity so the listener can reach the screen. A native ad is
 * requested with StarListAdListener and no network check.
 */
package com.branorex.rashifal.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.horoscope.list.PrefsHelper;
import app.horoscope.list.RasiClickListener;
import app.horoscope.list.StarItem;
import app.horoscope.list.StarListAdListener;
import app.horoscope.list.StarSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Nakshatra list: a three-column grid of the 27 names RasiClickListener knows, in its order.
 */
public class StarListActivity extends AppCompatActivity {

    /**
     * Items follow this array's order, and RasiClickListener matches these names. The two entries
     * written as Unicode escapes match as the characters they encode, so any change to an escape
     * changes what matches.
     */
    public static final String[] NAMES = {
            "अश्विनी",
            "भरणी",
            "कृतिका",
            "रोहिणी",
            "मृगशिरा",
            "आर्द्रा",
            "पुनर्वसु",
            "पुष्य",
            "अश्लेषा",
            "मघा",
            "पूर्वाफाल्गुनी",
            "उत्तराफाल्गुनी",
            "हस्त",
            "चित्रा",
            "स्वाति",
            "विशाखा",
            "अनुराधा",
            "ज्येष्ठ",
            "मूल",
            "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e",
            "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e",
            "श्रवण",
            "घनिष्ठा",
            "शतभिषा",
            "पूर्वाभाद्रपद",
            "उत्तराभाद्रपद",
            "रेवती"
    };

    public PrefsHelper prefs = new PrefsHelper();
    public TemplateView nativeAdView;
    public RecyclerView.Adapter<StarItemHolder> adapterHolder;
    /**
     * The list is filled once in onCreate and never changed afterwards, so adapter positions stay
     * 0 to 26.
     */
    public final List<StarItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_list);
        nativeAdView = (TemplateView) findViewById(R.id.my_template);
        // getItemCount reports items.size(), so a name added to NAMES appears in the grid with no
        // other change here.
        for (String name : NAMES) {
            items.add(new StarItem(name));
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.star_list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The lookup is set before the adapter, so the first layout already uses its span sizes.
        layoutManager.setSpanSizeLookup(new StarSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        adapterHolder = new RecyclerView.Adapter<StarItemHolder>() {
            @Override
            public StarItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the cell view itself, and
                // inflating with attach would fail.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.star_item, parent, false);
                return new StarItemHolder(StarListActivity.this, view);
            }

            @Override
            public void onBindViewHolder(StarItemHolder holder, int position) {
                StarItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.name);
                holder.itemView.setOnClickListener(new RasiClickListener(holder, item));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapterHolder);

        // Requested on every onCreate, unlike the home screen; a failure is handled inside
        // loadNativeAd and the grid works regardless.
        MainActivity.loadNativeAd(this, new StarListAdListener(this));
    }

    /**
     * Holder of one grid item; RasiClickListener reads the screen from it.
     */
    public static class StarItemHolder extends RecyclerView.ViewHolder {
        /**
         * Set once at construction; every holder in one grid refers to the same activity.
         */
        public final StarListActivity activity;

        public StarItemHolder(StarListActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
        }
    }
}
