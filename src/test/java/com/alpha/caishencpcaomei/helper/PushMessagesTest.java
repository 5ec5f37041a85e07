/*
 * Tests the push path under Robolectric. A start stores an alias in AppPrefs and broadcasts it. A
 * JPush custom-message broadcast becomes a notification on a channel named after the package.
 * Opening a notification finishes MainActivity and starts it again in a new task. PushManager is a
 * single shared instance, so each test first clears any observer; a message dispatched with no
 * observer is shown at once, while one with an observer waits for the main looper.
 */
package com.alpha.caishencpcaomei.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.alpha.caishencpcaomei.AppHost;
import com.alpha.caishencpcaomei.view.activity.MainActivity;
import com.cyrino.push.entity.PushEntity;
import com.cyrino.push.manager.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import app.core.AppPrefs;
import cn.jpush.android.api.JPushInterface;

/**
 * Push messages: the app's start sets an alias, the alias answer starts observing messages, a
 * custom message becomes a notification, and tapping it reopens the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same instance serves every app started in this JVM, across tests.
     */
    private final PushManager push = PushManager.Companion.getINSTANCE();
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void forgetEarlierObserver() {
        // PushManager is one per process: drop an observer left by an earlier test's app
        push.observeMessages().subscribe().dispose();
        manager = app.getSystemService(NotificationManager.class);
        notifications = shadowOf(manager);
    }

    @Test
    public void messageBecomesANotificationThatOpensTheLauncher() throws Exception {
        MainActivity activity = AppHost.start().get();
        // The start must have saved a non-empty alias and broadcast that same one.
        String alias = AppPrefs.getPreference("key_alias");
        assertTrue(alias != null && !alias.isEmpty());
        assertEquals(alias, lastAliasSent());

        // Aimed at this package so that only the app's own receiver gets it.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "New articles"));
        // Idling the main looper delivers the broadcast before the notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New articles", notification.extras.getString(Notification.EXTRA_TITLE));
        // The channel id is the package name, and a channel under that id must have been created.
        assertEquals(app.getPackageName(), notification.getChannelId());
        assertTrue(manager.getNotificationChannel(app.getPackageName()) != null);

        // Empties the queue of earlier starts so assertLauncherReopened sees only the start caused
        // by the tap.
        drainStartedActivities();
        // Sends the notification's PendingIntent as a tap on it would.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertLauncherReopened(activity);
    }

    @Test
    public void savedAliasIsKept() {
        // An alias saved before register must be kept and sent unchanged, not replaced by a new
        // one.
        AppPrefs.putPreference("key_alias", "kept-alias");
        PushHelper.Companion.getInstance().register();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kept-alias", AppPrefs.getPreference("key_alias"));
        assertEquals("kept-alias", lastAliasSent());
    }

    @Test
    public void withoutObserverTheMessageIsShownAtOnceAndTheAliasAnswerStartsObserving() {
        // the alias answer is still queued: nobody observes, PushNotifier shows the message itself
        push.dispatchMessage(app, new PushEntity("", "", 0, 0, "direct"));
        assertEquals("direct", lastTitle());

        // Idling runs the queued alias answer, which starts observing; from here a dispatched
        // message waits for the looper.
        shadowOf(Looper.getMainLooper()).idle();
        push.dispatchMessage(app, new PushEntity("", "", 0, 0, "observed"));
        // Still "direct": the observed message is only shown once the looper runs.
        assertEquals("direct", lastTitle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("observed", lastTitle());
    }

    @Test
    public void jpushNotificationOpenedReopensTheLauncher() {
        MainActivity activity = AppHost.start().get();
        drainStartedActivities();
        // No earlier start is left in the queue, so the check counts only the reopening.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertLauncherReopened(activity);
    }

    private void assertLauncherReopened(MainActivity activity) {
        // The old instance must be finishing while a new MainActivity starts with
        // FLAG_ACTIVITY_NEW_TASK, and exactly one start must be queued.
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void drainStartedActivities() {
        // getNextStartedActivity removes each intent it returns, so the loop ends at the first
        // null.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    private String lastAliasSent() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Ends with the alias of the last ACTION_RECEIVE_MESSAGE broadcast, or null if none was
        // sent.
        String alias = null;
        for (Intent intent : sent) {
            if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
                alias = intent.getStringExtra(JPushInterface.EXTRA_ALIAS);
            }
        }
        return alias;
    }

    private String lastTitle() {
        List<Notification> all = notifications.getAllNotifications();
        // The most recently posted notification; with none posted, get throws.
        return all.get(all.size() - 1).extras.getString(Notification.EXTRA_TITLE);
    }
}
