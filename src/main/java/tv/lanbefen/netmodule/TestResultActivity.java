/*
 * Shows the "result" string extra from the starting Intent in result_tv; if the extra is missing,
 * the view shows no text.
 */
package tv.lanbefen.netmodule;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TestResultActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testresult_activity);
		
		TextView resultTv = (TextView) findViewById(R.id.result_tv);
		String result = getIntent().getStringExtra("result");
		resultTv.setText(result);
	}

}
