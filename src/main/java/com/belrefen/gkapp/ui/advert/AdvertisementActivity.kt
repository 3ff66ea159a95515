package com.belrefen.gkapp.ui.advert

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityAdvertisementBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动广告页, opened by the splash when an advert was loaded.
 */
@AndroidEntryPoint
class AdvertisementActivity : Hilt_AdvertisementActivity<AdvertisementViewModel, ActivityAdvertisementBinding>() {

    override var layoutId: Int = R.layout.activity_advertisement
}
