/*
 * Field names and layout names differ, so check each mapping before use. height is root_view,
 * margin is view_root, placeholder is plain_root, label is text_view, text is secondary_text, and
 * sliderImage is image_frame.
 */
package digital.riag.appsolution.common;

/**
 * Layouts inflated by the common view bindings and Epoxy models, read from R.
 */
public final class LayoutIds2 {
  public static final int b = R.layout.photo_view;
  public static final int j = R.layout.carousel_tabs;
  public static final int k = R.layout.action_panel;
  public static final int l = R.layout.button_bar;
  public static final int n = R.layout.card_actions;

  public static final int height = R.layout.root_view;
  public static final int label = R.layout.text_view;
  public static final int margin = R.layout.view_root;
  public static final int placeholder = R.layout.plain_root;
  public static final int sliderImage = R.layout.image_frame;
  public static final int tertiary_text = R.layout.tertiary_text;
  public static final int text = R.layout.secondary_text;
}
