/*
 * Integer ids for data-binding variables, matched by name in the mapper's lookup table.
 */
package ming.iatavip.nuanjie;

public class BR {
  public static final int _all = 0;

  public static final int messageShow = 1;

  public static final int myOnclickHandlers = 2;
}
