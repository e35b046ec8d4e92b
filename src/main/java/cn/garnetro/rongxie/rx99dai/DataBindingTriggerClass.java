package cn.garnetro.rongxie.rx99dai;

import androidx.databinding.BindingBuildInfo;

/**
 * Class used as a trigger for DataBinding annotation processing.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
