/*
 * Empty marker for service payloads held in RadarItemServiceJson.mData, such as
 * ServiceTypeTaxiJson.
 */
package at.mobility.data.api.model.multimodal;

public interface IServiceTypeJson {
}
