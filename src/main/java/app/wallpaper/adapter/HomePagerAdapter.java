/*
 * Builds four fragment instances once, in the constructor, and keeps them in a list in page order:
 * first page, favorites, third page, settings. ViewPager2 then reads that list through
 * getItemCount and createFragment. Each position is therefore answered with the same prebuilt
 * instance rather than a new fragment. The constructor also fills a list of four title string ids
 * that is not stored.
 */
package app.wallpaper.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixvalia.app.wallpaper.ui.home.activity.MainActivity;

import a2.BaseFragment;
import a2.DownloadedPageFragment;
import a2.FavoritePageFragment;
import a2.SettingFragment;
import a2.WallpaperListFragment;
import com.ixvalia.app.wallpaper.R;

import java.util.ArrayList;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public HomePagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(R.string.home));
        arrayList.add(Integer.valueOf(R.string.favorites));
        arrayList.add(Integer.valueOf(R.string.downloads));
        arrayList.add(Integer.valueOf(R.string.settings));
        ArrayList arrayList2 = new ArrayList();
        // The companion's type decides which fragment class is created
        BaseFragment firstPage;
        // A type of 24 yields a DownloadedPageFragment for page 0. Any other value yields a
        // WallpaperListFragment.
        switch (WallpaperListFragment.Companion.type) {
            case 24:
                firstPage = new DownloadedPageFragment();
                break;
            default:
                firstPage = new WallpaperListFragment();
                break;
        }
        arrayList2.add(firstPage);
        arrayList2.add(new FavoritePageFragment());
        BaseFragment thirdPage;
        // Page 2 follows the same rule but reads DownloadedPageFragment's companion: 24 gives a
        // DownloadedPageFragment, anything else a WallpaperListFragment.
        switch (DownloadedPageFragment.Companion.type) {
            case 24:
                thirdPage = new DownloadedPageFragment();
                break;
            default:
                thirdPage = new WallpaperListFragment();
                break;
        }
        arrayList2.add(thirdPage);
        arrayList2.add(new SettingFragment());
        this.fragments = arrayList2;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the prebuilt instance for the position. Positions outside 0–3 make ArrayList.get
        // throw IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }
}
