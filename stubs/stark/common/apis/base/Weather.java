// Stand-in for stark.common.apis.base.Weather (stark weather service result): no weather service here, so no
// fields are read.
package stark.common.apis.base;

public class Weather {
}
