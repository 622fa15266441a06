// Stand-in for the QR-code scanner library (com.yzq.zxinglibrary): only the members this app calls.
// Plain host: there is no camera scanner here. The screen takes the code's text typed into a
// field and hands it back as a scan result would be.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * Result: RESULT_OK with the text under the extra "codedContent" when confirmed; RESULT_CANCELED
 * on back. The options come in as a ZxingConfig under "zxingConfig"; its colour tints the button.
 */
public class CaptureActivity extends Activity {

    /** Extra key of the scanned text in the result intent. */
    public static final String CODED_CONTENT = "codedContent";
    /** Extra key of the ZxingConfig in the starting intent. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = dp(24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView hint = new TextView(this);
        hint.setText("请输入二维码内容");
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hint.setTextColor(0xFF333333);
        root.addView(hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(this);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                deliver();
                return true;
            }
        });
        LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        inputLp.topMargin = dp(12);
        root.addView(input, inputLp);

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        // Only the colour is read; the other ZxingConfig options have no effect here, unlike the
        // real scanner.
        Object config = getIntent().getSerializableExtra(INTENT_ZXING_CONFIG);
        if (config instanceof ZxingConfig && ((ZxingConfig) config).getReactColor() != 0) {
            try {
                ok.setTextColor(ContextCompat.getColor(this, ((ZxingConfig) config).getReactColor()));
            } catch (RuntimeException ignored) {
                // Not a colour resource: keep the default colour.
            }
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver();
            }
        });
        LinearLayout.LayoutParams okLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        okLp.topMargin = dp(12);
        root.addView(ok, okLp);

        setContentView(root);
    }

    private void deliver() {
        Intent data = new Intent();
        // An empty field still gives RESULT_OK with an empty string.
        data.putExtra(CODED_CONTENT, input.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
