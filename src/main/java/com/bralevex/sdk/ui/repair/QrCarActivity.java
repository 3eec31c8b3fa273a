package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.ui.FragmentBaseActivity;

/**
 * Declares no members; all behaviour comes from FragmentBaseActivity.
 */
public class QrCarActivity extends FragmentBaseActivity {
}
