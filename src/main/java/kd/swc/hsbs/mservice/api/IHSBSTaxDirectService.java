/*
 * Service contract that reports the tax direct status as a Boolean.
 */
package kd.swc.hsbs.mservice.api;

public interface IHSBSTaxDirectService {
    Boolean getTaxDirectStatus();
}
