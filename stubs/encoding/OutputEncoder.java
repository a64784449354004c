// Stand-in for protobuf's CodedOutputStream (its logger).
package encoding;

import java.util.logging.Logger;

public abstract class OutputEncoder {
    public static final Logger LOGGER = Logger.getLogger(OutputEncoder.class.getName());
}
