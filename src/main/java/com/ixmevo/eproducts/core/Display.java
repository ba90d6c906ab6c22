package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.ui.ThemeActivity;

// SKELETON: a later issue writes it
public class Display extends ThemeActivity {
}
