// Stand-in for the GSY video player's rotation settings (com.shuyu.gsyvideoplayer.utils.OrientationOption),
// not the real library: the app only passes null for it, so OrientationUtils uses its own angles.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
