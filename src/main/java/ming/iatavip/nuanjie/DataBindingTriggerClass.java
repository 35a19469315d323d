/*
 * Empty public class that declares no fields and no methods.
 */
package ming.iatavip.nuanjie;

public class DataBindingTriggerClass {
}
