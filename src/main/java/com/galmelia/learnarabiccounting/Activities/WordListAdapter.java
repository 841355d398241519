/*
 * Binds each row to the word at its position in ActivityMain.words. It reads the activity's
 * direction, filter and settings at bind time, so a notifyDataSetChanged after any of them redraws
 * every row to match.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.menu.MenuLabels;
import com.galmelia.learnarabiccounting.model.Word;

/**
 * Rows of ActivityMain.words: count, source-side word and translation. The Arabic word takes the
 * font size and colour of ActivityMain.settings.
 */
class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordHolder> {
    final ActivityMain activity;

    WordListAdapter(ActivityMain activity) {
        this.activity = activity;
    }

    /**
     * Looks up the row's four views once, when the row is inflated, so binding does not search the
     * layout again.
     */
    static class WordHolder extends RecyclerView.ViewHolder {
        final TextView countText, sourceText, translationText;
        final ImageView favIcon;

        WordHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.count_text);
            sourceText = itemView.findViewById(R.id.source_text);
            translationText = itemView.findViewById(R.id.translation_text);
            favIcon = itemView.findViewById(R.id.row_fav_icon);
        }
    }

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list without attaching, since RecyclerView attaches rows itself.
        return new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.word_row, parent, false));
    }

    @Override
    public void onBindViewHolder(WordHolder holder, int position) {
        Word word = activity.words.get(position);
        boolean urduToArabic = activity.currentLanguage == MenuLabels.urduToArabicId;
        // Rows are reused across directions, so both sides get their look on every bind.
        TextView urduText = urduToArabic ? holder.sourceText : holder.translationText;
        TextView arabicText = urduToArabic ? holder.translationText : holder.sourceText;
        holder.countText.setText(word.getCountId());
        urduText.setText(word.getUrduWord());
        urduText.setTextSize(18);
        urduText.setTextColor(Color.BLACK);
        arabicText.setText(word.getArabicWord());
        // Sizes are in scaled pixels: the Urdu side is fixed at 18, and the Arabic side takes the
        // saved size, such as 30.
        arabicText.setTextSize(activity.settings.getArabicFontSize());
        // The saved colour is parsed as a colour string, so #FF0000 gives red; a string parseColor
        // cannot read throws IllegalArgumentException.
        arabicText.setTextColor(Color.parseColor(activity.settings.getArabicFontColor()));
        // The heart icon shows only while the favourites list is open.
        holder.favIcon.setVisibility(activity.currentFilter.equalsIgnoreCase("fav") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return activity.words.size();
    }
}
