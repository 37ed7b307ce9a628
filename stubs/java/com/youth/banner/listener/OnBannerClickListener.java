// Stand-in for com.youth.banner.listener.OnBannerClickListener (banner v1): the position is 1-based.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
