/*
 * Named int constants in the same two forms as DrawableIds. The ones with declaration values are
 * compiled into the classes that use them, while the seven assigned in the static block are read
 * at run time. Declaration order doesn't follow value order: abc_action_bar_home_description is
 * 2131165186 while abc_action_mode_done, declared below it, is 2131165185.
 */
package com.welnolia.lib;

/**
 * Generated code
 * 
 */
public final class StringIds {
  public static final int abc_action_bar_home_description = 2131165186;

  public static final int abc_action_bar_home_description_format = 2131165190;

  public static final int abc_action_bar_home_subtitle_description_format = 2131165191;

  public static final int abc_action_bar_up_description = 2131165187;

  public static final int abc_action_menu_overflow_description = 2131165188;

  public static final int abc_action_mode_done = 2131165185;

  public static final int abc_activity_chooser_view_see_all = 2131165199;

  public static final int abc_activitychooserview_choose_application = 2131165198;

  public static final int abc_search_hint = 2131165193;

  public static final int abc_searchview_description_clear = 2131165195;

  public static final int abc_searchview_description_query = 2131165194;

  public static final int abc_searchview_description_search = 2131165192;

  public static final int abc_searchview_description_submit = 2131165196;

  public static final int abc_searchview_description_voice = 2131165197;

  public static final int abc_shareactionprovider_share_with = 2131165201;

  public static final int abc_shareactionprovider_share_with_application = 2131165200;

  public static final int abc_toolbar_collapse_description = 2131165189;

  /**
   * Blank final assigned in the static block, so, like the other six assigned there, it can't
   * serve as a switch case label or in other constant expressions.
   */
  public static final int amazonStore;

  public static final int dialogNegativeButton;

  public static final int dialogNeutralButton;

  public static final int dialogPositiveButton;

  public static final int downloadFor;

  public static final int googlePlay;

  public static final int library_name = 2131165203;

  public static final int newUpdateAvailable;

  public static final int status_bar_notification_info_overflow = 2131165202;

  static {
    amazonStore = 2131165210;
    dialogNegativeButton = 2131165207;
    dialogNeutralButton = 2131165206;
    dialogPositiveButton = 2131165205;
    downloadFor = 2131165204;
    googlePlay = 2131165209;
    newUpdateAvailable = 2131165208;
  }
}
