/*
 * RecyclerView adapter over a list of image file paths. Each row inflates the gallery item layout,
 * and Glide loads the file at that row's path into the row's root view. The row count follows the
 * path list.
 */
package app.drawing.board.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobilefullstack.mywhiteboard.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One row per saved whiteboard image, loaded from its file path.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ImageHolder> {

    public interface OnItemClickListener {}

    public final ArrayList<String> imagePaths;
    public final OnItemClickListener listener;

    /**
     * The list is held by reference, not copied, so later changes to it appear only after the
     * adapter is notified.
     */
    public GalleryAdapter(ArrayList<String> imagePaths, OnItemClickListener listener) {
        this.imagePaths = imagePaths;
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // The row's root view is cast straight to ImageView, so the item layout must have an
        // ImageView as its root or binding throws ClassCastException.
        Glide.with(holder.itemView).load(new File(imagePaths.get(position))).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // An empty path list shows no rows.
        return imagePaths.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(View itemView) {
            super(itemView);
        }
    }
}
