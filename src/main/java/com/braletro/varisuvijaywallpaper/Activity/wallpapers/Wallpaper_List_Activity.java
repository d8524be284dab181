/*
 * Lists a fixed set of bundled wallpaper drawables in a two-column grid. onCreate sets up the
 * toolbar, warns when offline, fills wallpaperItems through populateWallpapers and only then
 * builds a WallpaperAdapter over that list, so the adapter sees all 61 entries from the start. A
 * span-size lookup asks the adapter for each position's view type to decide whether an item takes
 * one column or the whole row. Nothing in this class adds or removes items after creation.
 */
package com.braletro.varisuvijaywallpaper.Activity.wallpapers;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.WallpaperAdapter;
import res.Anims;
import res.Drawables;
import res.Ids;
import res.Layouts;
import utils.DialogUtils;
import utils.NetworkUtils;
import wallpaperapp.WallpaperItem;

public class Wallpaper_List_Activity extends AppCompatActivity {

    Toolbar toolbar;
    Animation animation;
    RecyclerView recyclerView;
    /**
     * Kept as a field because the span-size lookup reads it at layout time; it is assigned before
     * the lookup is installed, so the lookup never sees null.
     */
    WallpaperAdapter adapter;
    /**
     * Raw list of WallpaperItem objects in display order, index 0 being the first grid cell. It
     * starts empty, is filled by populateWallpapers before the adapter exists, and the list
     * reference is then passed to the adapter.
     */
    private List wallpaperItems = new ArrayList<>();


    /**
     * Appends 61 items, one per block, in the order written rather than by the number in each
     * drawable name, and gives every item type "0". Each call appends again, so a second call
     * would double the list.
     */
    private void populateWallpapers() {

        // Each block creates a new WallpaperItem before setting it; reusing the previous object
        // instead would put one shared item in the list many times, all showing the last image
        // set.
        WallpaperItem wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_01);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_02);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_03);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_04);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_05);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_06);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_07);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_08);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        // The order jumps here: wallpaper_28 follows wallpaper_08 at index 8, which, when every
        // item spans one column, is the left cell of the fifth row (8 / 2 = 4).
        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_28);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_29);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_30);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_31);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_41);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_45);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_46);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_47);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_48);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_49);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_50);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_51);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        // wallpaper_32 comes after wallpaper_51, at index 20; indexes 12 to 19 hold wallpaper_41
        // and wallpaper_45 to wallpaper_51.
        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_32);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_33);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_34);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_35);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_36);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_37);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_38);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_39);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_40);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_42);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_43);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_44);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_52);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_55);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_56);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_57);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_58);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_59);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_60);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_61);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_62);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        // wallpaper_53 and wallpaper_54 come after wallpaper_62, at indexes 41 and 42, rather than
        // between wallpaper_52 and wallpaper_55.
        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_53);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_54);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        // wallpaper_10 is placed before wallpaper_09, at indexes 43 and 44, so the grid shows them
        // in that order.
        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_10);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_09);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_11);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_12);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_13);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_14);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_16);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_24);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_25);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_26);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_27);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        // wallpaper_17 to wallpaper_23 close the list at indexes 54 to 60, after wallpaper_24 to
        // wallpaper_27; index 60 is the 61st and last item.
        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_17);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_18);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_19);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_20);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_21);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_22);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

        wallpaperItem = new WallpaperItem();
        wallpaperItem.setWallpaperImage(Drawables.wallpaper_23);
        wallpaperItem.setType("0");
        wallpaperItems.add(wallpaperItem);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_wallpaper_list);

        toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow this enables is handled by the navigation listener below, which closes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only a warning: creation continues and the grid is built from local drawables either
        // way.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(this);
        }

        // Must run before the adapter is built below, so the adapter starts over a full list and
        // no change notification is needed afterwards.
        populateWallpapers();

        // The animation is loaded with this activity as context from the list-item animation
        // resource.
        animation = AnimationUtils.loadAnimation(Wallpaper_List_Activity.this, Anims.list_item_anim);


        recyclerView = findViewById(Ids.recycler_view);
        // Two spans per row: an item of span 1 takes half the width, and the lookup below can
        // widen an item to both spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // false tells RecyclerView that adapter content changes may alter its own size, so it does
        // not assume a fixed size.
        recyclerView.setHasFixedSize(false);
        // Built with this activity as context and the list filled above.
        adapter = new WallpaperAdapter(this, wallpaperItems);
        recyclerView.setAdapter(adapter);

        // items of view type 1 take the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Called by the layout manager for each position during layout, which happens after
            // the adapter is set, so adapter is non-null here.
            @Override
            public int getSpanSize(int position) {
                // Whether any position reports type 1 is decided by WallpaperAdapter; every item
                // built in this class has type "0". Example: if position 4 reported 1, positions 0
                // to 3 would fill two rows, position 4 would sit alone on the third, and position
                // 5 would start the fourth.
                if (adapter.getItemViewType(position) == 1) {
                    return 2;
                }
                // Any other view type takes one of the two spans, so two such items share a row;
                // with all 61 at span 1 the grid has 31 rows, the last holding a single item.
                return 1;
            }
        });


    }

    @Override
    protected void onPostResume() {
        // Only the superclass behaviour runs; the override adds nothing of its own.
        super.onPostResume();

    }

}
