/*
 * Robolectric tests for the voice-actor list screen, run against the BackendRule stub. The first
 * test checks the category tabs and the first speaker row. It then checks try-listen play and
 * pause through a shadowed MediaPlayer, the make button's intent to VoiceMakeActivity, and that
 * the list reloads the same category after the activity is recreated. The second test taps one row
 * several times while its player is loading, then rebinds that row to the second speaker and
 * checks that its play state resets. Players are captured through ShadowMediaPlayer's create
 * listener so assertions can reach the instances the activity builds.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.VoiceActorListActivity;
import com.vellelin.snail.fafa.activity.VoiceMakeActivity;
import com.vellelin.snail.fafa.model.SpeakerModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务 4: 配音员列表, 每个分类一个 tab (页面重建后不变), 试听 播放/暂停, 制作 → VoiceMakeActivity
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceActorListJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listTryListenAndMake() {
        LocalSpUtil.setPrivacyRead(true);
        String sample = backend.baseUrl() + "/media/xiaoyun-sample.wav";
        // Registers a 3000 ms duration for the sample URL, because ShadowMediaPlayer needs media
        // info for a data source before it can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer the app creates, in creation order, so players.get(0) is the
        // first one made after this point.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // Keeps the controller, not just the activity, so the test can recreate and destroy it
        // later.
        ActivityController<VoiceActorListActivity> controller =
                Robolectric.buildActivity(VoiceActorListActivity.class).setup();
        VoiceActorListActivity activity = controller.get();
        SlidingTabLayout tabs = activity.findViewById(R.id.voice_over_top_tab);
        // Four tabs, one per category; index 3 is the last one.
        assertEquals(4, tabs.getTabCount());
        assertEquals("童声", tabs.getTitleView(3).getText().toString());

        RecyclerView list = activity.findViewById(R.id.speaker_list);
        // Rows are bound only after the backend reply arrives, so wait for exactly two children
        // rather than reading the list right after setup.
        Ui.waitUntil(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("热门-小云", ((TextView) first.findViewById(R.id.speaker_label)).getText().toString());

        // Checks that the play control has been laid out with a real width before it is clicked.
        assertTrue(first.findViewById(R.id.speaker_play).getWidth() > 1);
        first.findViewById(R.id.speaker_play).performClick();
        // Playback starts only after asynchronous preparation, so wait until the first created
        // player reports playing.
        Ui.waitUntil(() -> !players.isEmpty() && players.get(0).isPlaying());
        first.findViewById(R.id.speaker_play).performClick();
        // The second click on the same control pauses playback, and this is checked with no wait,
        // so pausing has to take effect synchronously on the click.
        assertFalse(players.get(0).isPlaying());

        first.findViewById(R.id.speaker_make).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceMakeActivity.class.getName(), next.getComponent().getClassName());
        // The chosen speaker travels as a Serializable under voice_model, and its typeId
        // identifies the row that was tapped.
        assertEquals("xiaoyun", ((SpeakerModel) next.getSerializableExtra("voice_model")).getTypeId());

        // 旋转屏幕等重建页面后，系统恢复的分类页仍请求自己的分类
        controller.recreate();
        // controller.get() now returns the new instance, so the list is looked up again instead of
        // reusing the old view.
        RecyclerView restored = controller.get().findViewById(R.id.speaker_list);
        Ui.waitUntil(() -> restored.getChildCount() == 2);
        assertEquals("热门-小云", ((TextView) restored.getChildAt(0).findViewById(R.id.speaker_label)).getText().toString());
        controller.destroy();
    }

    /** 试听中的行划走后被复用来显示另一位配音员: 显示未播放，点一下是试听这一位；加载中连点不出错 */
    @Test
    public void recycledRowAndQuickTaps() {
        LocalSpUtil.setPrivacyRead(true);
        DataSource first = DataSource.toDataSource(backend.baseUrl() + "/media/xiaoyun-sample.wav");
        DataSource second = DataSource.toDataSource(backend.baseUrl() + "/media/xiaochen-sample.wav");
        ShadowMediaPlayer.addMediaInfo(first, new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(second, new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // 像真机一样检查状态
            players.add(player);
        });
        ActivityController<VoiceActorListActivity> controller =
                Robolectric.buildActivity(VoiceActorListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.speaker_list);
        Ui.waitUntil(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        CheckBox play = row.findViewById(R.id.speaker_play);

        play.performClick(); // 加载中: 播放、暂停、再播放
        play.performClick();
        play.performClick();
        // The three taps amount to play, pause, play, so the first player must end up playing the
        // first speaker's sample.
        Ui.waitUntil(() -> players.get(0).isPlaying());
        assertEquals(first, shadowOf(players.get(0)).getDataSource());

        // Rebinding the visible holder to position 1 stands in for the row being scrolled away and
        // reused for the second speaker, without any real scrolling.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 1);
        // The same CheckBox instance is read, because rebinding reuses the row's views.
        assertFalse(play.isChecked());
        play.performClick();
        // The check reads players.get(0), so it expects the first player to be reused, with the
        // second sample as its data source.
        Ui.waitUntil(() -> second.equals(shadowOf(players.get(0)).getDataSource()) && players.get(0).isPlaying());
        controller.destroy();
    }
}
