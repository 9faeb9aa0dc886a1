/*
 * Checks the grading rules shared by Practice and PracticeDiv by playing each screen the way a
 * user would. question reads the shown question without its prefix. solve works the expected
 * answer out from that text alone. answer enters the answer and presses next, which first grades
 * and then moves on. The tests cover an empty answer, right and wrong answers, next and skip, the
 * countdown, and full runs of fifty questions. Time moves only when wait advances the main looper
 * clock, so the timing checks are exact.
 */
package com.app.mathtricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The rules that Practice and PracticeDiv rest on, each checked on both screens. */
@RunWith(RobolectricTestRunner.class)
public class PracticeRulesTest {

    /**
     * Practice takes its question kind from the int extra keyname1.
     */
    static Practice practice(int trick) {
        return JobsTest.start(Practice.class,
                new Intent(Intent.ACTION_MAIN).putExtra("keyname1", trick));
    }

    static PracticeDiv practiceDiv() {
        // PracticeDiv gets no intent extras at all.
        return JobsTest.start(PracticeDiv.class, null);
    }

    static String question(Activity screen) {
        // PracticeDiv questions keep a leading space after the prefix, which is why the
        // divisibility pattern below starts with one.
        return JobsTest.text(screen, R.id.question).substring("Solve : ".length());
    }

    /** Works the answer out from the question shown, whatever trick it comes from. */
    static String solve(String question) {
        // The patterns are tried from most specific to least, and anything left over is treated as
        // a product.
        Matcher m;
        if ((m = Pattern.compile("(\\d+)/(\\d+) roundoff.*").matcher(question)).matches()) {
            // Rounds to two places half up and keeps trailing zeros: 2/3 gives "0.67", 1/2 gives
            // "0.50".
            return new BigDecimal(m.group(1))
                    .divide(new BigDecimal(m.group(2)), 2, RoundingMode.HALF_UP).toPlainString();
        }
        if ((m = Pattern.compile("(\\d+) raise to the power (\\d+)").matcher(question)).matches()) {
            // "2 raise to the power 10" gives 1024; the double from Math.pow is cast to long.
            return Long.toString((long) Math.pow(Long.parseLong(m.group(1)), Long.parseLong(m.group(2))));
        }
        if ((m = Pattern.compile("(\\d+) - (\\d+)").matcher(question)).matches()) {
            return Long.toString(Long.parseLong(m.group(1)) - Long.parseLong(m.group(2)));
        }
        if ((m = Pattern.compile(" Whether (\\d+) is divisible by (\\d+)").matcher(question)).matches()) {
            // For example, 875 by 7 has remainder 0, so "Yes"; 876 by 7 gives "No".
            return Long.parseLong(m.group(1)) % Long.parseLong(m.group(2)) == 0 ? "Yes" : "No";
        }
        if (question.startsWith("√")) {
            // √144 gives 12; rounding absorbs floating-point error in sqrt.
            return Long.toString(Math.round(Math.sqrt(Long.parseLong(question.substring(1)))));
        }
        // Splits on " × ", so "7 × 3" gives 21 and "5 × 5 × 5" gives 125; a lone number returns
        // itself.
        long product = 1;
        for (String factor : question.split(" × ")) {
            product *= Long.parseLong(factor);
        }
        return Long.toString(product);
    }

    /** Types the answer (a RadioButton's word on PracticeDiv) and presses the next button. */
    static void answer(Activity screen, String answer) {
        if (screen instanceof PracticeDiv) {
            RadioGroup group = screen.findViewById(R.id.radiogrp);
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                // Checks the button whose label matches and unchecks the rest; an answer matching
                // no label leaves none checked.
                button.setChecked(button.getText().toString().equals(answer));
            }
        } else {
            ((TextView) screen.findViewById(R.id.editText)).setText(answer);
        }
        screen.findViewById(R.id.next).performClick();
    }

    static String score(Activity screen) {
        return JobsTest.text(screen, R.id.score);
    }

    static String nextButton(Activity screen) {
        return JobsTest.text(screen, R.id.next);
    }

    static void wait(int seconds) {
        // idleFor moves the looper clock forward and runs every countdown tick that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void confirmWithNoAnswerGradesNothing() {
        // With nothing entered, confirming only shows a toast: the score, the button label and the
        // question stay as they were.
        for (Activity screen : new Activity[] {practice(7), practiceDiv()}) {
            String shown = question(screen);
            screen.findViewById(R.id.next).performClick();
            assertEquals("Please enter an answer", ShadowToast.getTextOfLatestToast());
            assertEquals("Be Quick", score(screen));
            assertEquals("Confirm", nextButton(screen));
            assertEquals(shown, question(screen));
        }
    }

    @Test
    public void rightAndWrongAnswersAreGraded() {
        for (Activity screen : new Activity[] {practice(1), practiceDiv()}) {
            answer(screen, solve(question(screen)));
            // A right answer reports the seconds taken and turns Confirm into Next.
            assertTrue(score(screen).matches("Correct Answer\n Time Taken : \\d+secs"));
            assertEquals("Next", nextButton(screen));

            screen.findViewById(R.id.next).performClick();
            String right = solve(question(screen));
            // Flips Yes and No, or appends a digit to a number, such as 21 becoming 211, so the
            // answer is always wrong.
            answer(screen, right.equals("Yes") ? "No" : right.equals("No") ? "Yes" : right + "1");
            assertEquals("Wrong Answer", score(screen));
        }
    }

    @Test
    public void nextAndSkipShowTheFollowingQuestion() {
        Practice practice = practice(0);
        // Any answer, even a wrong one, turns the button into Next, so the second press advances.
        answer(practice, "1");
        practice.findViewById(R.id.next).performClick();
        // After Next the button reads Confirm again and the score resets to "Be Quick".
        assertEquals(practice.questions[0][1], question(practice));
        assertEquals("Confirm", nextButton(practice));
        assertEquals("Be Quick", score(practice));
        // The goback button skips a question without grading it, here to index 2.
        practice.findViewById(R.id.goback).performClick();
        assertEquals(practice.questions[0][2], question(practice));

        PracticeDiv practiceDiv = practiceDiv();
        answer(practiceDiv, "Yes");
        practiceDiv.findViewById(R.id.next).performClick();
        assertEquals(practiceDiv.questions[1], question(practiceDiv));
        // Moving on clears the radio selection, so no answer carries over.
        assertEquals(-1, ((RadioGroup) practiceDiv.findViewById(R.id.radiogrp)).getCheckedRadioButtonId());
        practiceDiv.findViewById(R.id.goback).performClick();
        assertEquals(practiceDiv.questions[2], question(practiceDiv));
    }

    @Test
    public void countdownShowsSecondsUsedOnTheQuestion() {
        for (Activity screen : new Activity[] {practice(9), practiceDiv()}) {
            wait(75);
            assertEquals("01:00", JobsTest.text(screen, R.id.text_view_countdown));
            // A question that outlasted its timer leaves the next question's clock running. The
            // timer ticks once as it starts, so the second under way counts as used: 5 s read 6.
            screen.findViewById(R.id.goback).performClick();
            wait(5);
            assertEquals("00:06", JobsTest.text(screen, R.id.text_view_countdown));
            answer(screen, solve(question(screen)));
            // The reported time taken matches the countdown's reading of 6 seconds.
            assertEquals("Correct Answer\n Time Taken : 6secs", score(screen));
        }
    }

    /** Each generator case is a branch: all fifty of its questions, then Finish closes the screen. */
    @Test
    public void everyQuestionIsGradedCorrectWithItsWorkedAnswer() {
        // A fresh screen is used for each case, so every run starts from the first question.
        for (int trick : new int[] {0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11}) {
            runFiftyQuestions(practice(trick));
        }
        runFiftyQuestions(practiceDiv());
    }

    static void runFiftyQuestions(Activity screen) {
        for (int i = 1; i <= 50; i++) {
            String shown = question(screen);
            answer(screen, solve(shown));
            // The shown question serves as the failure message, so a failing run names the
            // question it missed.
            assertTrue(shown, score(screen).startsWith("Correct Answer"));
            // The button reads Next for questions 1 to 49 and Finish on the fiftieth.
            assertEquals(i < 50 ? "Next" : "Finish", nextButton(screen));
            screen.findViewById(R.id.next).performClick();
        }
        // Pressing Finish closes the screen, which isFinishing reports.
        assertTrue(screen.isFinishing());
    }
}
