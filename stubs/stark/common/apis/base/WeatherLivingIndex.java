// Stand-in for stark.common.apis.base.WeatherLivingIndex (stark weather service living index): no weather
// service here, so no fields are read.
package stark.common.apis.base;

public class WeatherLivingIndex {
}
