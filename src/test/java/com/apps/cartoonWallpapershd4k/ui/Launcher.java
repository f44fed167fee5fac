/*
 * Runs the app interactively inside a Robolectric test, in a Swing panel of 360 by 640 pixels.
 * That matches the 360dp by 640dp mdpi screen, where one dp is one pixel. Each pass of the loop
 * advances the main looper 40 ms, sleeps 40 ms of real time, applies queued clicks and keys to the
 * top view, follows started activities, and renders the top screen into frame for the panel to
 * paint. The run ends when the last activity has finished.
 */
package com.apps.cartoonWallpapershd4k.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The start (README): boots SplashActivity in Robolectric and shows the live screen in a window.
 * A click is a tap, Escape or Backspace is back; started activities of the app open on top.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Launcher {
    /**
     * Activity controllers, top first; push and peek work at the front.
     */
    final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Filled on the Swing event thread and drained by the loop. An empty array is back; two ints
     * are a tap's panel coordinates.
     */
    final ConcurrentLinkedQueue<int[]> input = new ConcurrentLinkedQueue<>();
    /**
     * volatile because the loop writes it and paintComponent reads it on the Swing thread.
     */
    volatile BufferedImage frame;
    /**
     * The last toast text shown, and the real time until which it stays drawn.
     */
    String toast;
    long toastUntil;

    @Test
    public void run() throws Exception {
        // Opening a JFrame needs AWT out of headless mode.
        System.setProperty("java.awt.headless", "false");
        JFrame window = new JFrame("Cartoon Wallpapers");
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                g.drawImage(frame, 0, 0, null);
            }
        };
        panel.setPreferredSize(new Dimension(360, 640));
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                input.add(new int[]{e.getX(), e.getY()});
            }
        });
        window.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE) input.add(new int[0]);
            }
        });
        window.add(panel);
        window.pack();
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setVisible(true);
        stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        while (!stack.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(40);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog is the top view; otherwise it is the top activity's window.
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
            for (int[] e; (e = input.poll()) != null; ) {
                // Back on a dialog dismisses it, and back on an activity calls its onBackPressed;
                // clicks become taps on the top view.
                if (e.length == 0 && top != stack.peek().get().getWindow().getDecorView()) dialog.dismiss();
                else if (e.length == 0) stack.peek().get().onBackPressed();
                else tap(top, e[0], e[1]);
            }
            // Intents are followed before rendering, so a newly started screen is drawn in this
            // pass.
            follow();
            frame = render(top);
            panel.repaint();
        }
        window.dispose();
    }

    /**
     * Drains every started intent. One without a component opens outside the app and is only
     * printed. An explicit one pauses and stops the current top and pushes a controller built from
     * the intent's class. Finishing activities are then destroyed, and if one was on top, the one
     * below restarts and resumes.
     */
    void follow() {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("Opens outside the app: " + next + " " + next.getExtras());
                continue;
            }
            try {
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Iterates a copy because the deque is changed inside the loop.
        for (ActivityController<?> c : stack.toArray(new ActivityController<?>[0])) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                c.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) stack.peek().restart().resume();
            }
        }
    }

    /**
     * Turns panel coordinates into view coordinates: a dialog at (20, 200) clicked at (100, 300)
     * gets (80, 100). Down and up 50 ms apart make a click rather than a long press.
     */
    static void tap(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
    }

    BufferedImage render(View top) {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        // Once the last activity finishes, the stack is empty, so top is drawn alone.
        View screen = stack.isEmpty() ? top : stack.peek().get().getWindow().getDecorView();
        draw(g, screen);
        // A dialog is drawn over the activity beneath it.
        if (top != screen) draw(g, top);
        // A toast shows for two real seconds when its text differs from the last one, so the same
        // text twice in a row is not shown again.
        if (ShadowToast.getLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
            toast = ShadowToast.getTextOfLatestToast();
            toastUntil = System.currentTimeMillis() + 2000;
        }
        if (System.currentTimeMillis() < toastUntil) {
            g.setColor(Color.DARK_GRAY);
            g.fillRoundRect(30, 560, 300, 36, 18, 18);
            g.setColor(Color.WHITE);
            g.drawString(toast, 45, 583);
        }
        return image;
    }

    static void draw(Graphics g, View view) {
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view is skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        // Bitmap and TYPE_INT_ARGB both pack pixels as ARGB ints, so the array copies across
        // unchanged.
        bitmap.getPixels(pixels, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        BufferedImage part = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_ARGB);
        part.setRGB(0, 0, view.getWidth(), view.getHeight(), pixels, 0, view.getWidth());
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Drawn at its on-screen location, so a smaller dialog lands where it sits.
        g.drawImage(part, at[0], at[1], null);
    }
}
