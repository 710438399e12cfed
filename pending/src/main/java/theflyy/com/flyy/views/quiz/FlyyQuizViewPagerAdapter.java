/*
 * Builds the pages for a quiz screen's pager: a prize page always, and a leaderboard page unless
 * the game data asks to hide it. Both fragments get the same argument bundle holding the game id,
 * live flag, start and end strings and the game data serialized to JSON with Gson. The pager reads
 * pages, count and titles by position from arrays fixed in the constructor.
 */
package theflyy.com.flyy.views.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;

import theflyy.com.flyy.model.quiz.FlyyQuizGameData;

public class FlyyQuizViewPagerAdapter extends FragmentPagerAdapter {
    private boolean isLeader;
    private Fragment[] childFragments;
    private String[] tabTitles = new String[]{"PRIZE", "LEADERBOARD"};
    public FlyyQuizViewPagerAdapter(FragmentManager fm, int gameId, boolean isLive, FlyyPrizeFragment.CallPlayQuizButton playButton, boolean isLeader, String startIn, String endIn,
                                    FlyyPrizeFragment.UpdatePlayQuizButtonState state, FlyyPrizeFragment.UpdateTitle quizTitle, FlyyQuizGameData response) {
        super(fm);
        this.isLeader = isLeader;
        Fragment prizeFragment = new FlyyPrizeFragment(playButton, state,quizTitle);
        Fragment leaderboardFragment = new FlyyLeaderboardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", gameId);
        bundle.putBoolean("is_live", isLive);
        bundle.putString("start_in", startIn);
        bundle.putString("end_in", endIn);
        bundle.putString("response", new Gson().toJson(response));
        prizeFragment.setArguments(bundle);
        // The same Bundle object is set on both fragments, so both read identical arguments.
        leaderboardFragment.setArguments(bundle);
        // With the leaderboard hidden the array has one page, getCount returns 1 and only the
        // "PRIZE" title is ever asked for.
        if(response.isHideQuizLeaderboard()){
            childFragments = new Fragment[]{
                    prizeFragment
            };
        }else{
            childFragments = new Fragment[]{
                    prizeFragment, leaderboardFragment
            };
        }

    }

    @Override
    public Fragment getItem(int position) {
        return childFragments[position];
    }

    @Override
    public int getCount() {
        return childFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched by index to the page array: position 0 is the prize page and position
        // 1 the leaderboard.
        return tabTitles[position];
    }
}
