/*
 * Collects a loan's name, amount, given date and return date, refuses to save while any of them is
 * blank, and otherwise inserts the loan through DbManagerClass and closes. The static flag is set
 * only after the insert, so a list that reloads on return already sees the new row.
 */
package com.zalmeza.loanshark;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The form that adds a loan. Saving sets MainActivity.isNewRecAdded, so the list reloads on return.
 */
public class AddAmountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_amount);
        final EditText[] fields = {findViewById(R.id.nameedt), findViewById(R.id.amountedt),
                findViewById(R.id.givendateedt), findViewById(R.id.returndateedt)};

        findViewById(R.id.savebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] values = new String[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    // Trimming makes a field of only spaces count as blank. The first blank field
                    // in the order name, amount, given date, return date gets the error, and the
                    // save stops there: nothing is written and later fields are not checked.
                    values[i] = fields[i].getText().toString().trim();
                    if (values[i].isEmpty()) {
                        fields[i].setError("Please fill this field");
                        return;
                    }
                }
                new DbManagerClass(AddAmountActivity.this).addRecord(values[0], values[1], values[2], values[3]);
                MainActivity.isNewRecAdded = true;
                finish();
            }
        });
    }
}
