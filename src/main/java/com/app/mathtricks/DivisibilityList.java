/*
 * Lists twelve divisibility rules; tapping a row shows that rule's explanation in a dialog, and a
 * separate practice button opens PracticeDiv. The list and the dialog text are linked only by
 * position, so the two arrays work as a pair.
 */
package com.app.mathtricks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class DivisibilityList extends AppCompatActivity {

    /**
     * These are the row titles; each index here pairs with the same index in explanation, so
     * entries must be added, removed or reordered in both arrays together.
     */
    final String[] rules = {"1. Divisibility rule for 1",
            "2. Divisibility rule for 2",
            "3. Divisibility rule for 3",
            "4. Divisibility rule for 4",
            "5. Divisibility rule for 5",
            "6. Divisibility rule for 6",
            "7. Divisibility rule for 7",
            "8. Divisibility rule for 8",
            "9. Divisibility rule for 9",
            "10. Divisibility rule for 10",
            "11. Divisibility rule for 11",
            "12. Divisibility rule for 12"};

    /**
     * This is the text shown in the dialog, looked up with the tapped row's zero-based position,
     * so tapping "3. Divisibility rule for 3" (position 2) shows the digit-sum rule.
     */
    final String[] explanation = {"All integers are divisible by 1",
            "If the last digit of number is even then it is divisible by 2",
            "If sum of digits of number is divisible by 3 then it is divisible by 3. For ex, 318 is divisible by 3 since 3+1+8 = 12 which is divisible by 3",
            "If the last two digits are divisible by 4 then the number is divisible by 4. For ex. 4012 is divisible by 4 since 12 is divisible by 4.",
            "If last  digit is 5 or 0 then number is divisible by 5",
            "If the number is even and divisible by 3 then it is divisible by 6.",
            "Double the last digit and subtract it from the number made by other digits if it is divisible by 7 then number is divisible by 7. For ex. 875 is divisible by 7 since 87 - 2 *5 = 77 is divisible by 7.",
            "If last three digits are divisible by 8 then number is divisible by 8",
            "If sum of digits is divisible by 9 then it is divisible by 9. For ex. 85761 becomes 8+5+7+6+1 = 27 is divisible by 9 hence 85761 is divisible by 9.",
            "If last digit is zero then it is divisible by 10.",
            "Add and subtract digits in alternate way and if the result is divisible by 11 then it is divisible by 11. For ex. 95612 = 9 - 5 + 6 -1 + 2 =11 which is divisible by 11 hence number is divisible by 11",
            "If the number is divisible by by both 3 and 4 then it is divisible by 12."};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_divisibility_list);
        final Button button = findViewById(R.id.button_practice);

        ListView myList = findViewById(R.id.listview3);
        // simple_expandable_list_item_1 serves only as a one-line row layout here; text1 is the
        // TextView inside it that receives each string.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_expandable_list_item_1,android.R.id.text1,rules);
        myList.setAdapter(listAdapter);

        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A fresh dialog is built on every tap; create() returns it first, and the title,
                // message and button are then set on that instance before show().
                AlertDialog dialog = new AlertDialog.Builder(DivisibilityList.this) .create();
                dialog.setTitle("Divisibility Rule ");
                dialog.setMessage(explanation[position]);
                // The positive button only shows a short toast; the dialog then closes itself, as
                // AlertDialog buttons do by default.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        "OK",
                        new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(getApplicationContext(), "You clicked on OK", Toast.LENGTH_SHORT).show(); } }); dialog.show();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are attached, unlike the trick screens, so nothing about the viewed
                // rule is passed on.
                Intent intent = new Intent(DivisibilityList.this, PracticeDiv.class);
                startActivity(intent);
            }
        });

    }
}
