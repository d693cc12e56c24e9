/*
 * RecyclerView holder whose item view is the image itself. It also keeps the position passed at
 * construction, which does not change if the item later moves.
 */
package app.collection2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CoverImageHolder extends RecyclerView.ViewHolder {
    public final int position;
    public final AppCompatImageView imageView;

    public CoverImageHolder(int position, AppCompatImageView imageView) {
        super(imageView);
        this.position = position;
        this.imageView = imageView;
    }
}
