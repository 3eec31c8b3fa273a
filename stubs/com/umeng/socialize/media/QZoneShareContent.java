// Stand-in for the Umeng QZone share content.
package com.umeng.socialize.media;

public class QZoneShareContent extends ShareContent {
}
