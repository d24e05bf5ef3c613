package app.listener;

import com.zenmelor.android.data.model.main.BannerData;

/** A tapped banner, reported to its screen. */
public interface BannerClickListener {
    void click(BannerData data);
}
