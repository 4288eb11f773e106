package app.lock.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.LockRecord;
import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.activities.SettingsActivity;

import java.util.ArrayList;

/**
 * Grid of intruder photos. A long press enters selection mode; there a tap toggles the record's
 * locked flag, which marks the photo for deletion.
 */
public final class IntruderAdapter extends RecyclerView.Adapter<IntruderAdapter.PhotoHolder> {
    public ArrayList<LockRecord> items;
    public final SettingsActivity activity;

    public IntruderAdapter(ArrayList<LockRecord> items, SettingsActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoHolder holder = new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.intruder_item, parent, false));
        // Listeners are set once per holder and read the position at click time, so a recycled
        // holder acts on its current row.
        holder.itemView.setOnLongClickListener(v -> {
            // A long press only turns selection mode on; it doesn't select the pressed photo.
            SettingsActivity.isSelectionMode = true;
            activity.setSelectionMode(true);
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION appears while the adapter has pending changes, and such taps are
            // ignored.
            if (SettingsActivity.isSelectionMode && position != RecyclerView.NO_POSITION) {
                LockRecord record = items.get(position);
                record.locked = !record.locked;
                // The count moves with every flip, so it matches the selected records only if it
                // starts in step with them.
                SettingsActivity.selectionCount += record.locked ? 1 : -1;
                notifyItemChanged(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        LockRecord record = items.get(position);
        // label holds the photo's file path; a file that can't be decoded gives null and leaves
        // the row blank.
        holder.photo.setImageBitmap(BitmapFactory.decodeFile(record.label));
        holder.selected.setVisibility(record.locked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final CheckBox selected;

        public PhotoHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.intruderPhoto);
            selected = view.findViewById(R.id.intruderSelected);
        }
    }
}
