package com.app.mathtricks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the ten rows of one multiplication table and links to the mixed practice.
 */
public class Tables1 extends AppCompatActivity {

    TableLayout tableLayout;
    TableRow tableRow;
    TextView equationTV, valueTV;
    int table=0;
    // The left and right columns of the multiplication table
    String equations[] = new String[10];
    /**
     * Must stay the same length as equations, because addData walks equations.length and indexes
     * products with it. The loop below fills exactly ten entries.
     */
    String products[]= new String[10];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tables1);

        final Button button = findViewById(R.id.button_practice);

        int position = getIntent().getExtras().getInt("keyname");

        // The position is zero-based, so position 6 gives the table of 7.
        table=position+1;

        for(int i=1; i<11 ; i++){
            // e.g. table 7 with i = 3 gives "7  ×  3  =  " and "21".
            equations[i-1]=table +"  "+"×"+"  "+i+"  "+"="+"  ";
            products[i-1]=Integer.toString(table*i);
        }
        // Must be found before addData adds rows to it.
        tableLayout=findViewById(R.id.maintable);

        addData();

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i=new Intent(Tables1.this,Practice.class);
                // Always 7, the mixed tables case in Practice (1 to 25 × 1 to 10), whichever table
                // is shown.
                i.putExtra("keyname1",7);
                startActivity(i);
            }
        });

    }

    public void addHeaders(){
        /** Create a TableRow dynamically **/
        tableRow = new TableRow(this);
        tableRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        /** Creating a TextView to add to the row **/
        TextView companies = new TextView(this);
        companies.setText("Companies");
        companies.setTextColor(Color.GRAY);
        companies.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        companies.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        companies.setPadding(5, 5, 5, 0);
        tableRow.addView(companies);  // Adding textView to tablerow.

        TextView ostextView = new TextView(this);
        ostextView.setText("Operating Systems");
        ostextView.setTextColor(Color.GRAY);
        ostextView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        ostextView.setPadding(5, 5, 5, 0);
        ostextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tableRow.addView(ostextView);// Adding textView to tablerow.

        // Add the TableRow to the TableLayout
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        // -----------------------------Creating Seperator--------------------//
        tableRow = new TableRow(this);
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        TextView tv1 = new TextView(this);
        tv1.setText("-----------------");
        tv1.setTextColor(Color.GREEN);
        tv1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv1.setPadding(5, 0, 0, 0);
        tv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tableRow.addView(tv1);// Adding textView to tablerow.

        TextView tv2 = new TextView(this);
        tv2.setText("-------------------------");
        tv2.setTextColor(Color.GREEN);
        tv2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tv2.setPadding(5, 0, 0, 0);
        tv2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tableRow.addView(tv2);// Adding textView to tablerow.

        // Add the TableRow to the TableLayout
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds one row per entry; the fields tableRow, equationTV and valueTV end up holding the last
     * row's views.
     */
    public void addData(){
        for(int i=0; i<equations.length; i++){
            /** Create a TableRow dynamically **/
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            /** Creating a TextView to add to the row **/
            equationTV = new TextView(this);
            equationTV.setText(equations[i]);
            equationTV.setTextColor(Color.RED);
            equationTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            equationTV.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            // The left column is right-aligned and the right column left-aligned, so each row
            // meets at the "=" sign.
            equationTV.setGravity(Gravity.RIGHT | Gravity.CENTER);
            equationTV.setTextSize(30);
            tableRow.addView(equationTV);  // Adding textView to tablerow.

            valueTV = new TextView(this);
            valueTV.setText(products[i]);
            valueTV.setTextColor(Color.GREEN);
            valueTV.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            valueTV.setGravity(Gravity.LEFT | Gravity.CENTER);
            valueTV.setTextSize(30);
            valueTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            tableRow.addView(valueTV);// Adding textView to tablerow.

            // Add the TableRow to the TableLayout
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

}
