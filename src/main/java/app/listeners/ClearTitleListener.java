/*
 * Empties the icon screen's title field on click, fetching the field from the activity at click
 * time rather than holding it.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.app.multilock.activities.SetIconActivity;

/**
 * Listener that clears the title text field.
 */
public final class ClearTitleListener implements View.OnClickListener {
  public final SetIconActivity activity;

  public ClearTitleListener(SetIconActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    EditText edTitle = activity.titleEditText;
    // Clearing the existing Editable in place keeps the same text object.
    edTitle.getText().clear();
  }
}
