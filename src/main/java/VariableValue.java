/**
 * A TypeValue built from an address string, adding no members.
 */
public class VariableValue extends TypeValue
{

   public VariableValue(String address) {
      super(address);
   }
}
