package app.lock.core.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SetIconActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid of one icon pack read from assets; a tap makes that icon the preview and the shortcut icon.
 */
public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconHolder> {
    public final ArrayList<String> paths;
    public final SetIconActivity activity;

    public IconAdapter(ArrayList<String> paths, SetIconActivity activity) {
        this.paths = paths;
        this.activity = activity;
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        // Each bind reopens and decodes the asset; the stream closes after decoding, and the click
        // keeps this bitmap.
        try (InputStream in = activity.getAssets().open(paths.get(position))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
            holder.itemView.setOnClickListener(view -> {
                activity.setIconBitmap(bitmap);
                activity.iconImageView.setImageBitmap(bitmap);
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static final class IconHolder extends RecyclerView.ViewHolder {
        IconHolder(View view) {
            super(view);
        }
    }
}
