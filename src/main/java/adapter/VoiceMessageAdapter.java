/*
 * Binds each HistoryItem of the conversation into one message row that holds both an input box and
 * an output box, and shows only one of them. Both lines are built as "label: text" strings. The
 * side that spoke decides which box gets them and which view each line goes on.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.screen.binding.ComponentMessageReceivedBinding;
import model.HistoryItem;

/**
 * The voice conversation: each message shows the spoken text over its translation, each with its
 * language label, in the input box for side "0" (source language spoken) or the output box for
 * side "1" (target language spoken).
 */
public class VoiceMessageAdapter extends RecyclerView.Adapter<VoiceMessageAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<HistoryItem> messages;

    public VoiceMessageAdapter(Context context, ArrayList<HistoryItem> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new ViewHolder(ComponentMessageReceivedBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryItem message = messages.get(position);
        String source = message.getFromLanguage() + ": " + message.getInputLanguage();
        String target = message.getToLanguage() + ": " + message.getOutputLanguage();
        // Only the exact string "0" selects the source side; "1", any other value or null shows
        // the output box. Calling equals on the literal keeps a null inputType from throwing.
        boolean sourceSpoke = "0".equals(message.getInputType());
        // Both visibilities are set on every bind because holders are reused, and a recycled row
        // may still show the other box.
        holder.binding.inputBox.setVisibility(sourceSpoke ? View.VISIBLE : View.GONE);
        holder.binding.outputBox.setVisibility(sourceSpoke ? View.GONE : View.VISIBLE);
        if (sourceSpoke) {
            holder.binding.inputText.setText(source);
            holder.binding.inputReceiverText.setText(target);
        } else {
            holder.binding.outputText.setText(target);
            holder.binding.outputReceiverText.setText(source);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ComponentMessageReceivedBinding binding;

        ViewHolder(ComponentMessageReceivedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
