/*
 * Runs the whole app as a scripted session inside one Robolectric test and prints a text
 * transcript of what happens. A stub translation server runs for the length of the session. The
 * code registers fake handler apps, resolves and starts the launcher activity, and then runs each
 * scripted step, each followed by settle. settle advances the main looper in small slices and
 * calls follow, which acts as the system: it starts activities of this package on a back stack,
 * prints intents meant for other apps, and destroys screens that finished. report then prints only
 * what changed since the last call, tracked through the fields that remember the last screen dump,
 * toast count, ad-log index, printed dialogs and notifications, spoken text and clipboard.
 */
package com.elsanex.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import stub.translate.TranslationServer;

/**
 * Starts the app the way the launcher does, under Robolectric, plays the device's part and prints
 * what a user would see: each screen's visible views, dialogs, toasts, notifications, external
 * intents, spoken and copied text, and the stand-in ads shown. Not part of the normal test run;
 * run it with (README)
 *   mvn -B -q test -Dtest=LaunchApp -Dremote.config=stubs/remote-config.properties -Dapp.steps="..."
 * Steps, separated by ';': type:TEXT, click:LABEL-OR-VIEW-ID, back, speak:TEXT, push:TITLE|BODY
 * (push: alone is a data-only message), background, wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaunchApp.TaskShadow.class)
public class LaunchApp {
    /**
     * Back stack of started screens; the head, reached by push, peek and pop, is the screen on
     * top.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Dialogs already printed, so each is printed once even though the shown-dialog list keeps
     * them.
     */
    private final List<Dialog> printedDialogs = new ArrayList<>();
    private Application app;
    /**
     * The last screen dump printed; an identical dump is not printed again.
     */
    private String lastScreen = "";
    /**
     * Toast count at the last report; a higher count means a new toast appeared.
     */
    private int toasts;
    /**
     * Index of the next unprinted entry in the "Ads" log.
     */
    private int adLogs;
    private final List<Notification> printedNotifications = new ArrayList<>();
    private String spoken;
    private String clipboard;
    /**
     * The speech request an activity last started. The speak step answers it and clears it.
     */
    private Intent pendingRecognizer;

    @Test
    public void launch() throws Exception {
        TranslationServer server = TranslationServer.start("stubs/glossary.tsv");
        System.setProperty("translate.url", server.url());
        // The server is stopped in the finally block even when a step fails, and the URL property
        // points the app at it before any screen starts.
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // frames follow the clock, as on a device, so the splash's endless animation does not spin
        ShadowChoreographer.setPaused(true);
        // what the launcher does: resolve MAIN/LAUNCHER in our package
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match, the same activity StartupFlowTest expects to be the splash.
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        launch.setClassName(app.getPackageName(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // the device: a browser, a share target and a speech recognizer, and no store app
        handler("com.android.chrome", Intent.ACTION_VIEW, "http", "https");
        // A literal null for the varargs arrives as a null array, so the filter gets a text/plain
        // data type instead of schemes.
        handler("com.android.messaging", Intent.ACTION_SEND, null);
        // Null schemes with an action other than ACTION_SEND leave a filter that matches on action
        // and default category only.
        handler("com.google.android.voicesearch", RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null);
        // With activity checks on, starting an intent that nothing resolves throws, as on a
        // device. A market: link therefore fails, because no store handler is registered.
        shadowOf(app).checkActivities(true);
        // androidx.startup, as the manifest's InitializationProvider would on a device
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        start(launch);
        settle();
        // An empty property yields one blank step, which is skipped. Steps after the last screen
        // closes are skipped too.
        for (String step : System.getProperty("app.steps", "").split(";")) {
            if (step.isBlank() || stack.isEmpty()) continue;
            // The limit of 2 keeps any ':' inside the text, so "type:a:b" types "a:b".
            String[] kv = step.split(":", 2);
            Activity activity = top();
            System.out.println("> " + step);
            switch (kv[0]) {
                case "type":
                    // Types into the focused field if there is one, otherwise into the first
                    // visible EditText in the window.
                    EditText edit = activity.getCurrentFocus() instanceof EditText
                            ? (EditText) activity.getCurrentFocus() : find(activity.getWindow().getDecorView(), EditText.class);
                    if (edit == null) throw new AssertionError("no edit field on this screen");
                    edit.setText(kv[1]);
                    break;
                case "click":
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // A label is searched in the dialog that is still showing first, then in the
                    // screen behind it.
                    View button = dialog != null && dialog.isShowing() ? tappable(dialog.getWindow().getDecorView(), kv[1]) : null;
                    if (button == null) button = tappable(activity.getWindow().getDecorView(), kv[1]);
                    if (button == null) throw new AssertionError("nothing to tap labelled " + kv[1]);
                    ClickableSpan[] links = button instanceof TextView && ((TextView) button).getText() instanceof Spanned
                            ? ((Spanned) ((TextView) button).getText()).getSpans(0, kv[1].length() + 1, ClickableSpan.class) : new ClickableSpan[0];
                    // a tap on a link follows it, as the link movement method does
                    if (links.length > 0) links[0].onClick(button); else button.performClick();
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                case "speak":
                    if (pendingRecognizer == null) throw new AssertionError("no screen asked for speech");
                    ArrayList<String> results = new ArrayList<>(List.of(kv[1]));
                    // Hands the recognised text back to the activity as the result for that
                    // request intent, as a recogniser app would.
                    shadowOf(activity).receiveResult(pendingRecognizer, Activity.RESULT_OK,
                            new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
                    pendingRecognizer = null;
                    break;
                case "push":
                    // Splits at the first '|' only: "Hi|a|b" gives title "Hi" and body "a|b", and
                    // "Hi" alone gives an empty body.
                    String[] message = kv[1].split("\\|", 2);
                    Intent delivery = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                    // The service class is resolved from the manifest by the messaging action; the
                    // lookup fails if no service declares it.
                    ResolveInfo service = app.getPackageManager().queryIntentServices(delivery, 0).get(0);
                    delivery.putExtra("from", "launcher");
                    // "push:" with nothing after it is a data-only message
                    if (!kv[1].isEmpty()) delivery.putExtra("title", message[0]).putExtra("body", message.length > 1 ? message[1] : "");
                    @SuppressWarnings("unchecked")
                    Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(service.serviceInfo.name);
                    Robolectric.buildService(cls, delivery).create().startCommand(0, 1);
                    break;
                case "background":
                    // Stops the top screen, lets two seconds of looper time pass, then brings the
                    // same screen back through restart and resume.
                    stack.peek().pause().stop();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                    System.out.println("(the app is in the background)");
                    stack.peek().restart().resume();
                    break;
                case "wait":
                    // "wait" adds one settle round on top of the one every step gets.
                    settle();
                    break;
                default:
                    throw new AssertionError("unknown step " + step);
            }
            settle();
        }
    }

    /** Runs the main looper and background work until things come to rest, then reports. */
    private void settle() throws Exception {
        // Thirty rounds give 3 seconds of looper time, at 100 ms each. The 20 ms real sleep in
        // each round lets background threads, such as network calls to the stub server, post their
        // results before follow runs.
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            follow();
        }
        report();
    }

    /** Plays the system's part: starts our activities, prints external intents, closes finished screens. */
    private void follow() throws Exception {
        // Drains every intent started since the last round, in order.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                if (!stack.isEmpty()) {
                    // The current top is stopped before the new screen starts, and destroyed first
                    // if it already finished, so a screen that finishes while moving on leaves the
                    // stack.
                    stack.peek().pause().stop();
                    if (top().isFinishing()) stack.pop().destroy();
                }
                start(next);
            } else {
                // A recognizer request is both printed and kept for a later speak step.
                if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(next.getAction())) pendingRecognizer = next;
                System.out.println("intent: " + next.getAction() + (next.getData() != null ? " " + next.getData() : "")
                        + (next.getPackage() != null ? " package=" + next.getPackage() : "")
                        + (next.getExtras() != null ? " " + next.getExtras() : ""));
            }
        }
        if (TaskShadow.taskFinished) {
            TaskShadow.taskFinished = false;
            // finishAffinity was seen, so every screen on the stack is finished; the code below
            // then destroys them.
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        // the top screen is resumed, the others stopped
        boolean topClosed = !stack.isEmpty() && top().isFinishing();
        // The top is the only resumed screen, so it is paused and stopped before it is destroyed.
        if (topClosed) stack.pop().pause().stop().destroy();
        // destroy() returns its controller, so the predicate equals isFinishing. Because of the &&
        // short-circuit, only finishing screens are destroyed as they are removed.
        stack.removeIf(c -> c.get().isFinishing() && c.destroy() != null);
        if (topClosed) {
            if (stack.isEmpty()) {
                System.out.println("== the app closed ==");
            } else {
                // The screen now on top is brought back to the front.
                stack.peek().restart().resume();
            }
        }
    }

    /** Installs an app whose activity handles the action (for the schemes given; ACTION_SEND: text). */
    private void handler(String packageName, String action, String... schemes) throws Exception {
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts resolve only filters with the default category, so each handler
        // adds it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (schemes == null) {
            if (action.equals(Intent.ACTION_SEND)) filter.addDataType("text/plain");
        } else {
            for (String scheme : schemes) filter.addDataScheme(scheme);
        }
        // The handler is a made-up component named after its package; only its filter matters.
        ComponentName activity = new ComponentName(packageName, packageName + ".Handler");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() carries the screen through to resumed and visible before it goes on the stack.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        report();
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void report() {
        if (!stack.isEmpty()) {
            StringBuilder screen = new StringBuilder();
            dump(top().getWindow().getDecorView(), "  ", screen);
            String text = "== screen: " + top().getClass().getSimpleName() + " ==\n" + screen;
            // lastScreen is updated either way, so a dump is printed only when it differs from the
            // one before.
            if (!text.equals(lastScreen)) System.out.print(text);
            lastScreen = text;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !printedDialogs.contains(dialog)) {
                printedDialogs.add(dialog);
                StringBuilder out = new StringBuilder();
                dump(dialog.getWindow().getDecorView(), "  ", out);
                System.out.print("== dialog ==\n" + out);
            }
        }
        // Only the latest toast text is printed. If two toasts appear between reports, the earlier
        // one is not shown.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        // The index advances through the log, so each ad line is printed once.
        for (; adLogs < ads.size(); adLogs++) System.out.println("ad: " + ads.get(adLogs).msg);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification n : posted) {
            // A notification that is already in the printed list is skipped.
            if (printedNotifications.contains(n)) continue;
            printedNotifications.add(n);
            System.out.println("notification: \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" opens "
                    + shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName());
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        String said = tts == null ? null : shadowOf(tts).getLastSpokenText();
        // A repeat of the same spoken text right after itself is printed only once.
        if (said != null && !said.equals(spoken)) System.out.println("spoken: \"" + said + "\"");
        spoken = said;
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text; no clip means nothing to compare.
        String copied = clip.hasPrimaryClip() ? String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()) : null;
        if (copied != null && !copied.equals(clipboard)) System.out.println("clipboard: \"" + copied + "\"");
        clipboard = copied;
    }

    /** finishAffinity closes every screen of the task, as on a device. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Static so that follow can see it. The shadow sets it, and follow clears it after
         * finishing the stack.
         */
        static boolean taskFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            // Records the call before running the usual finishAffinity of the shadow.
            taskFinished = true;
            super.finishAffinity();
        }
    }

    /** The view a tap on the first view labelled label reaches: it, or its nearest clickable parent. */
    private static View tappable(View v, String label) {
        // Invisible views and all their children are skipped. The search is depth-first, and the
        // first match in document order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A view matches by its resource entry name or by its exact text. The walk up then returns
        // it or its nearest clickable ancestor; if none is clickable, the search goes on into its
        // children.
        if (label.equals(idName(v)) || (v instanceof TextView && label.contentEquals(((TextView) v).getText()))) {
            for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at.isClickable()) return at;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = tappable(g.getChildAt(i), label);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first visible view of the type. */
    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order, skipping hidden subtrees, so the first visible match nearest
        // the top of the tree is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String idName(View v) {
        // Views without an id, and ids with no resource entry (the lookup throws), both give null.
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) line.append(" #").append(id);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Text is shown when present, otherwise the hint, so an empty field still shows what
            // it asks for.
            if (t.getText().length() > 0) line.append(" \"").append(t.getText()).append('"');
            else if (t.getHint() != null) line.append(" hint=\"").append(t.getHint()).append('"');
        }
        // Containers with no id and no text are not printed, and their children keep the parent's
        // indent. A bare LinearLayout holding a Button at "  " therefore prints just the Button at
        // "  ".
        boolean interesting = v instanceof TextView || id != null || !(v instanceof ViewGroup);
        if (interesting) out.append(line).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), interesting ? indent + "  " : indent, out);
        }
    }
}
