/*
 * Draws a 200×80 picture of a random four-character code for image verification. Each character
 * gets its own colour, weight, slant and position, and four random lines are drawn over the text.
 * createBitmap generates a new code each time and getCode returns the one last drawn, so the code
 * to check must be read after the picture the user sees was created. getCode returns null before
 * the first call. getInstance hands out one shared instance, so every caller sees the same current
 * code.
 */
package com.android.money.fragrant.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: createBitmap makes a new random code and draws it as a picture; getCode returns the
 * code last drawn.
 */
public class VerifyCode {

    /**
     * 62 characters: digits plus lowercase and uppercase letters, so case matters when comparing
     * input with getCode unless the caller ignores it.
     */
    private static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            .toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 50;
    private static final int LINE_COUNT = 4;

    private static VerifyCode instance;

    private final Random random = new Random();
    private String code;

    public static VerifyCode getInstance() {
        if (instance == null) {
            instance = new VerifyCode();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // Splits the width into CODE_LENGTH + 1 slots of 200 / 5 = 40 px each.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // Slant ranges from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            // Character i starts between 40i + 20 and 40i + 39; for example, the fourth one (i =
            // 3) lands at x 140 to 159.
            float x = step * i + step / 2 + random.nextInt(step / 2);
            // The baseline is 40 + 16 − 8 plus 0 to 15 (integer division of the constants), so it
            // falls between 48 and 63.
            float y = HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(HEIGHT / 5) - HEIGHT / 10;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        // Interference lines over the text.
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    /** A darker random colour, so it stands out on the light background. */
    private int randomColor() {
        // Channels stay below 160, so no colour comes close to the light grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
