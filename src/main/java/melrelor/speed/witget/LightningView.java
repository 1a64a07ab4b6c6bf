/*
 * A button that adds nothing to AppCompatButton; the two-argument constructor lets layouts inflate
 * it.
 */
package melrelor.speed.witget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class LightningView extends AppCompatButton {

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
