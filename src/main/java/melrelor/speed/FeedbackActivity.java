/*
 * Collects feedback text and posts it to the server's /feedback. Input that is empty after
 * trimming only shows a prompt toast and keeps the screen open. Otherwise App.send posts the text
 * in the background, while the activity thanks the user and finishes without waiting for a reply.
 */
package melrelor.speed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText et_feedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            String text = et_feedback.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入您的意见", Toast.LENGTH_SHORT).show();
                return;
            }
            App.send(App.getServer() + "/feedback", text);
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
