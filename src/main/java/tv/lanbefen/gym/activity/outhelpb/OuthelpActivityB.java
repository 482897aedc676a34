/*
 * Shows one tip, picked at random from five string resources, each time the screen is created. The
 * page name given to the base class is null.
 */
package tv.lanbefen.gym.activity.outhelpb;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tv.lanbefen.gym.base.BaseActivity;

public class OuthelpActivityB extends BaseActivity {
    private TextView text;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.outhelp_fragment_b, null);
        setContentView(view);
        initView(view);
    }

    @Override
    protected void initView(View view) {
        // The lookup goes through the activity rather than the passed view, which works because
        // onCreate has already called setContentView.
        text = (TextView) findViewById(R.id.text_1);
        // pick one of the five tips at random
        int numIndex = 1 + (int) (Math.random() * 5);
        // Math.random() lies in [0, 1), so numIndex is always 1 to 5 and default is never taken;
        // e.g. 0.73 gives 3.65, cast to 3, plus 1 is 4, showing outhelp_4.
        switch (numIndex) {
            case 1:
                text.setText(R.string.outhelp_1);
                break;
            case 2:
                text.setText(R.string.outhelp_2);
                break;
            case 3:
                text.setText(R.string.outhelp_3);
                break;
            case 4:
                text.setText(R.string.outhelp_4);
                break;
            case 5:
                text.setText(R.string.outhelp_5);
                break;

            default:
                break;
        }
    }
}
