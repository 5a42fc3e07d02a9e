package com.renrafen.lib.statistical.impl;

public final class R {
  public static final class drawable {
    public static final int bg_privacy_dialog = 0x7f08006f;

    public static final int bg_privacy_dialog_btn = 0x7f080070;

    public static final int bg_privacy_dialog_btn_selector = 0x7f080071;

    public static final int bg_privacy_dialog_btn_unselect = 0x7f080072;

    public static final int bg_privacy_dialog_scrollview = 0x7f080073;
  }

  public static final class id {
    public static final int bg_privacy_dialog_btn = 0x7f090030;

    public static final int privacy_dialog_action_no = 0x7f0900d3;

    public static final int privacy_dialog_action_no_desc = 0x7f0900d4;

    public static final int privacy_dialog_desc_tv = 0x7f0900d5;

    public static final int privacy_dialog_title = 0x7f0900d6;
  }

  public static final class layout {
    public static final int layout_privacy_dialog = 0x7f0b003e;
  }

  public static final class string {
    public static final int gdpr_dialog_desc = 0x7f0e005f;

    public static final int gdpr_dialog_title = 0x7f0e0060;

    public static final int lib_name = 0x7f0e0067;

    public static final int privacy_dialog_action_no = 0x7f0e0074;

    public static final int privacy_dialog_action_no_desc = 0x7f0e0075;

    public static final int privacy_dialog_action_yes = 0x7f0e0076;

    public static final int privacy_dialog_desc = 0x7f0e0077;

    public static final int privacy_policy_dialog_title = 0x7f0e0079;
  }

  public static final class style {
    public static final int privacy_dialog_style = 0x7f0f019b;
  }
}
