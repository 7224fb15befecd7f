/*
 * Binds a list of HistoryItem objects into history rows and handles deletion from each row. The
 * adapter keeps the caller's list itself, not a copy, so a delete shrinks that same list. On a
 * delete the database row goes first, then the list entry, and then the RecyclerView is told which
 * position was removed.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.history.db.HistoryDao;
import app.screen.binding.ItemHistoryListBinding;
import model.HistoryItem;

/**
 * Rows of saved translations; a row's delete icon removes it from the list and the history table.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<HistoryItem> items;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryItem item = items.get(position);
        holder.binding.fromLanguageText.setText(item.getFromLanguage());
        holder.binding.toLanguageText.setText(item.getToLanguage());
        holder.binding.inputDataText.setText(item.getInputLanguage());
        holder.binding.outputDataText.setText(item.getOutputLanguage());
        // Each click opens its own HistoryDao, deletes by the item's id and closes it again, so no
        // connection outlives the click.
        holder.binding.deleteIcon.setOnClickListener(v -> {
            HistoryDao historyDao = new HistoryDao(context);
            historyDao.open();
            historyDao.deleteHistory(item.getId());
            historyDao.close();
            // The position is read at click time because earlier deletes shift the rows; the
            // position passed to onBindViewHolder may be stale by then.
            int row = holder.getBindingAdapterPosition();
            items.remove(row);
            notifyItemRemoved(row);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryListBinding binding;

        ViewHolder(ItemHistoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
