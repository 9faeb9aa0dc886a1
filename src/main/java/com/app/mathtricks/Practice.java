/*
 * Runs a timed quiz of up to fifty questions for one trick, chosen by the integer extra
 * "keyname1". onCreate fills one row of the question and answer arrays by that trick's rule. The
 * shared questionCounter then walks the row: showNextQuestion shows a question, advances the
 * counter and starts a fresh timer, and checkAnswer compares the typed text with the matching
 * answer. The answered flag makes the Next button alternate between confirming an answer and
 * moving on. Once the counter reaches questionCountTotal, the next advance closes the activity.
 */
package com.app.mathtricks;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Random;

public class Practice extends AppCompatActivity {

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewCountDown;
    private Button buttonNext;
    private Button buttonBack;
    EditText eText;
    /**
     * Duration handed to every new CountDownTimer, so each question gets the full minute.
     */
    private long questionTimeInMillis = 60000;
    private CountDownTimer countDownTimer;
    /**
     * Index of the next question to show. After showNextQuestion it is one past the question on
     * screen.
     */
    private int questionCounter;
    private int questionCountTotal = 50;
    /**
     * True between a confirmed answer and the next question; it decides what the Next button does.
     */
    private boolean answered;
    /**
     * Elapsed time for the current question in milliseconds. Each timer tick adds 1000, and
     * startCountDown resets it.
     */
    private long timeused;
    /**
     * One row per trick number from keyname1. Only the chosen row is filled, with one entry per
     * question.
     */
    String [][]questions = new String[20][questionCountTotal];
    /**
     * Parallel to questions. The typed text must equal answers[t][j] exactly as a string, so "05"
     * does not match "5".
     */
    String [][]answers= new String[20][questionCountTotal];
    Random random= new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);

        // The same value indexes the question and answer rows in every later call, so it must
        // match a case below for its row to hold questions.
        int trick = getIntent().getExtras().getInt("keyname1");

        // Fill the question bank for the chosen trick
        switch (trick){
            case 0:
                for(int j=0 ; j<questionCountTotal;j++){
                    int temp1 = 1000;
                    // The subtrahend is 1..1000, so answers run from 0 to 999; for example, 1000 -
                    // 357 = 643.
                    int temp2 = random.nextInt(1000)+1;
                    questions[0][j]= Integer.toString(temp1) + " - " + Integer.toString(temp2);
                    answers[0][j]=Integer.toString(temp1-temp2);

                }
                break;

            case 1:
                for (int j=0; j<questionCountTotal;j++){
                    // The factor is 1..100, so products run from 5 to 500.
                    int temp1 = random.nextInt(100)+1;
                    questions[1][j]=Integer.toString(temp1)+" × "+Integer.toString(5);
                    answers[1][j]=Integer.toString(temp1*5);

                }
                break;

            case 2:
                for (int j=0; j<questionCountTotal;j++){

                    // Both factors fall in 91..109, around 100; for example, 97 × 104 = 10088.
                    int temp1=random.nextInt(19)+91;
                    int temp2=random.nextInt(19)+91;
                    questions[2][j]=Integer.toString(temp1)+" × "+Integer.toString(temp2);
                    answers[2][j]=Integer.toString(temp1*temp2);

                }
                break;

            case 3:
                for (int j=0; j<questionCountTotal;j++){

                    int temp1=random.nextInt(89)+11;
                    // Same tens digit, units digits adding up to ten
                    int temp2=((temp1/10)*10)+10-(temp1%10);

                    questions[3][j]=Integer.toString(temp1)+" × "+Integer.toString(temp2);
                    answers[3][j]=Integer.toString(temp1*temp2);
                }
                break;

            case 4:
                for(int j=0; j<questionCountTotal;j++){
                    int x1=random.nextInt(19)+1;

                    // Bumping even draws to odd leaves odd values 1..19, so times five gives 5,
                    // 15, … 95, all ending in 5. For example, a draw of 8 becomes 9, then 45, and
                    // 45 × 45 = 2025.
                    if(x1%2==0){
                        x1=x1+1;
                    }
                    x1= x1*5;
                    int y=x1*x1;

                    questions[4][j]=Integer.toString(x1)+" × "+Integer.toString(x1);
                    answers[4][j]=Integer.toString(y);

                }
                break;

            case 5:
                for(int j=0; j<questionCountTotal;j++){
                   // The root is 10..299, so the question shows its square, up to 89401, and the
                   // answer is the root.
                   int x1=random.nextInt(290)+10;

                   int temp1=x1*x1;
                   questions[5][j]="√"+Integer.toString(temp1);

                   answers[5][j]=Integer.toString(x1);

                }
                break;

            case 7:
                for(int j=0; j<questionCountTotal;j++){
                    // Tables1 starts this screen with trick 7, so these 1..25 × 1..10 questions
                    // match the tables it lists.
                    int x1= random.nextInt(25)+1;
                    int x2=random.nextInt(10)+1;
                    questions[7][j]=Integer.toString(x1)+" × "+Integer.toString(x2);

                    answers[7][j]=Integer.toString(x1*x2);

                }
                break;

            case 8:
                String s1[]={"1/2","1/3","2/3","1/4","3/4","1/5","2/5","3/5","4/5","1/6","5/6","1/8","3/8","5/8","7/8","1/9","2/9","4/9","5/9","7/9","8/9","1/12","1/16","1/32"};
                String s2[]={"0.50","0.33","0.67","0.25","0.75","0.20","0.40","0.60","0.80","0.17","0.83","0.13","0.38","0.63","0.88","0.11","0.22","0.44","0.56","0.78","0.89","0.08","0.06","0.03"};
                for (int i =0 ; i<questionCountTotal; i++){
                    // s1 and s2 are parallel with 24 entries each, and f picks the same index in
                    // both. For example, "3/4" pairs with "0.75", so answers must be typed with
                    // two decimals.
                    int f= random.nextInt(s1.length);
                    questions[8][i]=s1[f]+" roundoff to two decimal (i.e 0.22)";
                    answers[8][i]=s2[f];
                }

                break;


            case 9:
                for(int j=0; j<questionCountTotal;j++){
                    // Squares of 1..30, up to 900.
                    int x1= random.nextInt(30)+1;

                    questions[9][j]=Integer.toString(x1)+" × "+Integer.toString(x1);

                    int x2=x1*x1;
                    answers[9][j]=Integer.toString(x2);

                }
                break;

            case 10:
                for(int j=0; j<questionCountTotal;j++){
                    // Cubes of 1..15, up to 3375.
                    int x1= random.nextInt(15)+1;

                    int x2=x1*x1*x1;

                    questions[10][j]=Integer.toString(x1)+" × "+Integer.toString(x1)+" × "+Integer.toString(x1);

                    answers[10][j]=Integer.toString(x2);

                }
                break;

            case 11:
                for(int j=0 ; j<questionCountTotal;j++){
                   int x1=random.nextInt(10)+3;
                   int k=2;

                   // k starts at 2 and doubles x1-1 times, so it ends at 2^x1. For example, x1 = 5
                   // gives 2, 4, 8, 16, 32. The range is 8..4096.
                   for(int m=1;m<x1;m++){
                       k=k*2;
                   }

                   questions[11][j]=Integer.toString(2)+" raise to the power "+Integer.toString(x1);

                   answers[11][j]=Integer.toString(k);

                }
                break;
        }




        textViewQuestion = findViewById(R.id.question);
        textViewScore = findViewById(R.id.score);
        textViewCountDown = findViewById(R.id.text_view_countdown);
        buttonNext = findViewById(R.id.next);
        buttonBack = findViewById(R.id.goback);
        eText= findViewById(R.id.editText);


        // Showing the first question starts the first timer, so countDownTimer is set before any
        // button or onDestroy cancels it.
        showNextQuestion(trick);

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered){

                    String userAnswer = eText.getText().toString();

                    // Empty input only raises a toast. The question stays open and its timer keeps
                    // running.
                    if(userAnswer.equals("")) {
                        Toast.makeText(Practice.this,"Please enter an answer",Toast.LENGTH_SHORT).show();


                    }else {
                        checkAnswer(userAnswer,trick);
                    }
                }else {
                    showNextQuestion(trick);
                }
            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old timer must stop before showNextQuestion starts a new one. Otherwise both
                // would keep adding to the shared timeused. The skipped question still counts
                // toward the fifty.
                countDownTimer.cancel();
                showNextQuestion(trick);
            }
        });

    }

    private void showNextQuestion(int choose){

        // When all questions are used, the activity finishes instead of showing more.
        if(questionCounter < questionCountTotal){

            textViewQuestion.setText("Solve : "+questions[choose][questionCounter]);


            questionCounter++;
            answered = false;
            buttonNext.setText("Confirm");
            textViewScore.setTextColor(Color.BLACK);
            textViewScore.setText("Be Quick");
            // Clears the previous typed answer so it is not submitted for the new question.
            eText.getText().clear();
            startCountDown();

        }else{
            finish();
        }
    }

    private void checkAnswer(String userAnswer, int choose) {
        answered=true;
        // Stopping the timer freezes timeused, so showSolution reports the time taken to answer.
        countDownTimer.cancel();
        showSolution(userAnswer,choose);
    }

    private void showSolution(String userAnswer,int choose){

        // questionCounter was advanced when the question was shown, so the current answer sits at
        // questionCounter-1.
        if(userAnswer.equals(answers[choose][questionCounter-1])){
            textViewScore.setTextColor(Color.GREEN);
            // Ticks add whole 1000 ms steps, so seven ticks show as 7secs.
            textViewScore.setText("Correct Answer\n Time Taken : "+(timeused/1000)+"secs");
        }else{
            textViewScore.setText("Wrong Answer");
            textViewScore.setTextColor(Color.RED);
        }

       // This only sets the label. After the last answer, the next click calls showNextQuestion,
       // which finishes.
       if(questionCounter<questionCountTotal){
            buttonNext.setText("Next");
        }else{
            buttonNext.setText("Finish");
        }
    }

    private void startCountDown(){
        timeused=0;
        // The display counts elapsed time upward rather than time left. After 60 seconds, onFinish
        // only refreshes the text: the question stays open and timeused stops growing.
        countDownTimer = new CountDownTimer(questionTimeInMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeused=timeused+1000;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                updateCountDownText();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen stops the running timer, so it no longer updates this screen's views.
        countDownTimer.cancel();
    }


    private void updateCountDownText() {
        // For example, a timeused of 45000 gives 45 seconds, which shows as "00:45".
        int minutes = (int) (timeused / 1000) / 60;
        int seconds = (int) (timeused / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        textViewCountDown.setText(timeFormatted);
    }

}
