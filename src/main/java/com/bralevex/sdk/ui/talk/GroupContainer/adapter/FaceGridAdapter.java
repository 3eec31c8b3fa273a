/*
 * Feeds a grid of emoticon images, one cell per entry of two static parallel arrays: the drawable
 * to show and a text tag. getView stores the tag as "[/" + name + "]" on each image view, so a
 * click handler can read from the cell's tag the token to insert. The constructor creates and
 * initialises a TransferFace with the same context it keeps for building cells.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralevex.sdk.R.drawable;
import com.bralevex.sdk.utils.TransferFace;

public class FaceGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds 103 drawables in order. f066 and f102 are absent, so from those points on the position
     * no longer matches the drawable number: position 65 is f067.
     */
    private static   int[] imageResIds = new int[]{drawable.f001, drawable.f002, drawable.f003,
            drawable.f004, drawable.f005, drawable.f006,
            drawable.f007, drawable.f008, drawable.f009,
            drawable.f010, drawable.f011, drawable.f012,
            drawable.f013, drawable.f014, drawable.f015,
            drawable.f016, drawable.f017, drawable.f018,
            drawable.f019, drawable.f020, drawable.f021,
            drawable.f022, drawable.f023, drawable.f024,
            drawable.f025, drawable.f026, drawable.f027,
            drawable.f028, drawable.f029, drawable.f030,
            drawable.f031, drawable.f032, drawable.f033,
            drawable.f034, drawable.f035, drawable.f036,
            drawable.f037, drawable.f038, drawable.f039,
            drawable.f040, drawable.f041, drawable.f042,
            drawable.f043, drawable.f044, drawable.f045,
            drawable.f046, drawable.f047, drawable.f048,
            drawable.f049, drawable.f050, drawable.f051,
            drawable.f052, drawable.f053, drawable.f054,
            drawable.f055, drawable.f056, drawable.f057,
            drawable.f058, drawable.f059, drawable.f060,
            drawable.f061, drawable.f062, drawable.f063,
            drawable.f064, drawable.f065, drawable.f067,
            drawable.f068, drawable.f069, drawable.f070,
            drawable.f071, drawable.f072, drawable.f073,
            drawable.f074, drawable.f075, drawable.f076,
            drawable.f077, drawable.f078, drawable.f079,
            drawable.f080, drawable.f081, drawable.f082,
            drawable.f083, drawable.f084, drawable.f085,
            drawable.f086, drawable.f087, drawable.f088,
            drawable.f089, drawable.f090, drawable.f091,
            drawable.f092, drawable.f093, drawable.f094,
            drawable.f095, drawable.f096, drawable.f097,
            drawable.f098, drawable.f099, drawable.f100,
            drawable.f101, drawable.f103, drawable.f104,
            drawable.f105};

    /**
     * Must keep the same length and order as imageResIds, since getView indexes both with one
     * position. It skips f066 and f102 just as that array does.
     */
    private static   String[] faceTags = new String[]{"f001", "f002", "f003",
            "f004", "f005", "f006",
            "f007", "f008", "f009",
            "f010", "f011", "f012",
            "f013", "f014", "f015",
            "f016", "f017", "f018",
            "f019", "f020", "f021",
            "f022", "f023", "f024",
            "f025", "f026", "f027",
            "f028", "f029", "f030",
            "f031", "f032", "f033",
            "f034", "f035", "f036",
            "f037", "f038", "f039",
            "f040", "f041", "f042",
            "f043", "f044", "f045",
            "f046", "f047", "f048",
            "f049", "f050", "f051",
            "f052", "f053", "f054",
            "f055", "f056", "f057",
            "f058", "f059", "f060",
            "f061", "f062", "f063",
            "f064", "f065", "f067",
            "f068", "f069", "f070",
            "f071", "f072", "f073",
            "f074", "f075", "f076",
            "f077", "f078", "f079",
            "f080", "f081", "f082",
            "f083", "f084", "f085",
            "f086", "f087", "f088",
            "f089", "f090", "f091",
            "f092", "f093", "f094",
            "f095", "f096", "f097",
            "f098", "f099", "f100",
            "f101", "f103", "f104",
            "f105"};

    private TransferFace transferFace=null;
    public FaceGridAdapter(Context context) {
        this.context = context;
        transferFace = new TransferFace(context);
        transferFace.init();
    }

    @Override
    public int getCount() {
        // The grid size comes from imageResIds alone, so a shorter faceTags would throw an index
        // error in getView.
        return imageResIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a model object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The drawable's resource id serves as the item id, so each cell gets a distinct id.
        return imageResIds[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // New cells are 85 by 85 pixels with the image centered and unscaled. Recycled cells are
        // reused as they are, since every cell is a plain ImageView.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(85, 85));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(imageResIds[position]);
        // Position 0 gets the tag "[/f001]".
        imageView.setTag("[/" + faceTags[position] + "]");
        return imageView;
    }
}
