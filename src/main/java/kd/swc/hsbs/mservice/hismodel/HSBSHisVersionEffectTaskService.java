/*
 * Declares a public class that has no fields or methods.
 */
package kd.swc.hsbs.mservice.hismodel;

public class HSBSHisVersionEffectTaskService {
}
