package com.weldelin.retailsurvey.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

/**
 * Spinner for choosing several items: a tap shows the items in a multi-choice dialog, and the
 * spinner's only (selected) item is the chosen items joined with ", ", or the default text while
 * none is chosen. Before setItems it has no adapter, so getSelectedItem() is null.
 */
public class MultiSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnDismissListener {

    private List<String> items;
    private boolean[] selected;
    private String defaultText;
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is chosen afterwards, so the spinner shows defaultText.
     */
    public void setItems(List<String> items, String defaultText, MultiSpinnerListener listener) {
        this.items = items;
        this.defaultText = defaultText;
        this.listener = listener;
        // The ticks reset to all false whenever the items change. The array length must match
        // items, because the index loops below rely on it.
        selected = new boolean[items.size()];
        showSelection();
    }

    /**
     * Ticks the items named in text, joined with ", " as the spinner shows them (a choice saved
     * earlier), and unticks the others.
     */
    public void selectItems(String text) {
        // Call this only after setItems. Matching is by whole item name, so an item whose own name
        // contains ", " can never be ticked again this way.
        List<String> chosen = Arrays.asList(text.split(", "));
        for (int i = 0; i < items.size(); i++) {
            selected[i] = chosen.contains(items.get(i));
        }
        showSelection();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Only the array changes here; the spinner text and the listener are updated in onDismiss.
        selected[which] = isChecked;
    }

    /**
     * The choices take effect when the dialog closes, whether by OK or by back.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        showSelection();
        if (listener != null) {
            listener.onItemsSelected(selected);
        }
    }

    @Override
    public boolean performClick() {
        // Before setItems there is nothing to list, so the plain Spinner behaviour applies.
        if (items == null) {
            return super.performClick();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog's boxes start from selected, and each change is written back through onClick.
        builder.setMultiChoiceItems(items.toArray(new CharSequence[items.size()]), selected, this);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(this);
        builder.show();
        return true;
    }

    private void showSelection() {
        String text = "";
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                text += (text.length() > 0 ? ", " : "") + items.get(i);
            }
        }
        if (text.length() == 0) {
            text = defaultText;
        }
        // A one-item adapter makes the joined text the selected item, e.g. "Banner, Name board".
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

}
