/*
 * Runs a timed yes-or-no divisibility quiz answered with a radio group. onCreate builds a hundred
 * question and answer pairs. A shared questionCounter walks them up to questionCountTotal, showing
 * one question per step and restarting a per-question timer. The answered flag makes the Next
 * button alternate between checking the chosen option and advancing, and the activity finishes
 * after the last question.
 */
package com.app.mathtricks;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Random;

public class PracticeDiv extends AppCompatActivity {

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewCountDown;
    private Button buttonNext;
    private Button buttonBack;
    private RadioGroup radioynGroup;
    private RadioButton radioynButton;
    private long questionTimeInMillis = 60000;
    private CountDownTimer countDownTimer;
    private int questionCounter;
    private int questionCountTotal = 50;
    private boolean answered;
    private long timeused;
    String [] questions = new String[100];
    String [] answers = new String[100];
    Random random= new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_div);

        radioynGroup= findViewById(R.id.radiogrp);


        // Each pair uses a divisor x2 in 1..12. Only the first questionCountTotal pairs are ever
        // shown.
        for(int j=0; j<100 ;j++){
            int x1= random.nextInt(1000)+1;
            int x2=random.nextInt(12)+1;
            int x3=random.nextInt(10000)+1;
            int x4=random.nextInt(2);

            // p is a multiple of x2, so this branch's answer is always "Yes". For example, x1 = 37
            // and x2 = 6 give 222.
            int p = x1*x2;

            // x4 picks either branch with equal chance. The other branch tests a random 1..10000
            // by remainder; for example, 10000 % 7 = 4 gives "No".
            if(x4==0){
                questions[j]=" Whether "+p+" is divisible by "+Integer.toString(x2);
                // "Yes" and "No" must equal the radio buttons' text exactly, since showSolution
                // compares strings.
                answers[j]="Yes";

            }else{
                questions[j]=" Whether "+x3+" is divisible by "+Integer.toString(x2);

                if((x3%x2)==0){
                    answers[j]="Yes";
                }else{
                    answers[j]="No";
                }
            }

        }

        textViewQuestion = findViewById(R.id.question);
        textViewScore = findViewById(R.id.score);
        textViewCountDown = findViewById(R.id.text_view_countdown);
        buttonNext = findViewById(R.id.next);
        buttonBack = findViewById(R.id.goback);


        showNextQuestion();

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group returns -1 when nothing is checked, and findViewById then finds no
                // view.
                int selectedId = radioynGroup.getCheckedRadioButtonId();
                radioynButton = findViewById(selectedId);
                // No option selected yet counts as an empty answer
                String userAnswer = radioynButton == null ? "" : (String) radioynButton.getText();

                // The selection is read on every click but used only while the question is
                // unanswered.
                if (!answered){

                    if(userAnswer.equals("")) {
                        Toast.makeText(PracticeDiv.this,"Please enter an answer",Toast.LENGTH_SHORT).show();


                    }else {
                        checkAnswer(userAnswer);
                    }
                }else {
                    showNextQuestion();
                }
            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops the old timer from adding to timeused alongside the new
                // one.
                countDownTimer.cancel();
                showNextQuestion();
            }
        });

    }

    private void showNextQuestion(){

        if(questionCounter < questionCountTotal){

            textViewQuestion.setText("Solve : "+questions[questionCounter]);


            questionCounter++;
            answered = false;
            buttonNext.setText("Confirm");
            textViewScore.setTextColor(Color.BLACK);
            textViewScore.setText("Be Quick");
            // Clears the choice so the previous selection is not carried into the next question.
            radioynGroup.clearCheck();
            startCountDown();

        }else{
            finish();
        }
    }

    private void checkAnswer(String userAnswer) {
        answered=true;
        countDownTimer.cancel();
        showSolution(userAnswer);
    }

    private void showSolution(String userAnswer){

        // The counter was advanced on display, so the current answer is at questionCounter-1.
        if(userAnswer.equals(answers[questionCounter-1])){
            textViewScore.setTextColor(Color.GREEN);
            textViewScore.setText("Correct Answer\n Time Taken : "+(timeused/1000)+"secs");
        }else{
            textViewScore.setText("Wrong Answer");
            textViewScore.setTextColor(Color.RED);
        }

        if(questionCounter<questionCountTotal){
            buttonNext.setText("Next");
        }else{
            buttonNext.setText("Finish");
        }
    }

    private void startCountDown(){
        timeused=0;
        // Shows elapsed time counting up in one-second steps. onFinish only refreshes the display.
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
        // For example, a timeused of 12000 shows as "00:12".
        int minutes = (int) (timeused / 1000) / 60;
        int seconds = (int) (timeused / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        textViewCountDown.setText(timeFormatted);


    }


}
