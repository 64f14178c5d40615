public class NumberFormatter {
  /*
  ??This is a number formatting class.
  ??A value can be displayed with a given
  ??number of decimal places, or put into
  ??scientific notation when it is very
  ??large or very small.
  */
  public static String formatDecimal(double getToWholeNum, int E){ 
    return formatWithPrecision(getToWholeNum,E,4,-4);  
  }
  
  public static String formatWithPrecision(double getToWholeNum,int E, int preFormattedDigs, int spaceForDigs){
    /*
    ??The argument getToWholeNum 
    ??is the double type value to be formatted. 
    ??The E argument is the number of
    ??decimal places.
    */

    if (E == 0){
      return ""+Math.round(getToWholeNum);
      /*
      ??If "E" is set  to zero, rounding to
      ??the nearest whole number is gauranteed.
      */
    }
    String preFormat = new String(""+getToWholeNum);
    int letterPos = preFormat.indexOf("E"); 
    /*
    ??letterPos holds the position of the 
    ??SCIENTFIC NOTATION symbol.
    */
    if (letterPos == -1){letterPos = preFormat.indexOf("e");}      
    double Digit  = 0;
    int    Expanse   = 0;    //this is the exponent
    
    if (letterPos != -1){
/*
??Does the observed double have an exponent? 
??E.g. 31.22, 352.21, 3.9998 are 
??not in scientific notation.
*/     
      Expanse = new Integer(preFormat.substring(letterPos+1)).intValue();
      Digit   = new Double(preFormat.substring(0,letterPos)).doubleValue();
    }else{Digit  = new Double(preFormat).doubleValue();}   
/*   
??The "Expanse" defaults to 0.
*/
    if (Math.abs(Digit) > Math.pow(10,preFormattedDigs)  ||  Math.abs(Digit) < Math.pow(10,spaceForDigs) && Digit != 0){
      
/*
??If the digit is greater than 10^preFormattedDigs
??or less than 10^spaceForDigs
??(10000 and 0.0001 by default)
?? we would want to put the number
??into scientific notation!  
*/
     while (Math.abs(Digit) < 1){
        Digit *= 10; Expanse-=1;
/*
??Small digits are scaled up, so that
??0.0003 becomes 3 with the exponent -4.
 */      
      }
    while  (Math.abs(Digit) >= 10){
       Digit /= 10; Expanse+=1;
      }
//The same in the other direction, 10000 becomes 1 with the exponent 4
    }//S-C conversion ending
    if (Digit != 0) Digit = Math.round(Digit*Math.pow(10,E))/Math.pow(10,E);
/*
??Now we round the digit to "E"
??decimal places.
??Then, convert the number to its String form.
*/
    String finalString = new String(""+Digit);
    if (Expanse != 0){finalString += "E"+Expanse;}
//Append the exponent, if there is one
    if (indexOfExponent(finalString) == -1){
    if (finalString.indexOf('.') != -1 && finalString.length()-finalString.indexOf('.')-1 > E){
      finalString = finalString.substring(0,finalString.indexOf('.')+E+1);
    }
  }  
/*
??Digits past "E" decimal places are cut off above;
??don't cut the value if it is in power notation.
*/  
    /*
    ??The following lines strip the zeros
    ??after the decimal point in the double
    ??and pad the resulting string again
    ??for the "E" decimal places.
    */
    //if it is a number like "7.00000"
    if (indexOfExponent(finalString) == -1){
      int dotPlace = finalString.indexOf('.');
      if (dotPlace != -1 && dotPlace < finalString.length()-1){
        boolean allZeros = true;
        for (int i = dotPlace+1; i < finalString.length(); i++){ 
          if (finalString.charAt(i) != '0'){allZeros = false;}  
        }
        /*
        ??This string is allZeros if it it is postfixed
        ??by a period and only zeros.
        */
        if (allZeros){
          finalString = finalString.substring(0,dotPlace+1);          
/*
??Strip zeros after decimal point
??as discussed earlier.
  */
          for (int i = 0; i < E; i ++){
            finalString+="0";
          }
/*
??Finally the string is padded once
??for each of the "E" places.
*/
        }
      }
    }
 /*
 ??If the mantissa has reached 9.9999 or more,
 ??it is shifted back and the exponent raised.
 */
 
   int ePos = indexOfExponent(finalString);
   if (ePos != -1 ){   
     double Kosci = 0.;
     int exponent = 0;
     try{
       Kosci   = new Double(  finalString.substring(0,ePos)  ).doubleValue();       
       exponent = Integer.parseInt(finalString.substring( ePos+1,finalString.length()                               ) );
     }catch(NumberFormatException E3){
       E3.printStackTrace(); 
       return finalString;
     }  
     if (Math.abs(Kosci) > 9.9999){   //exponent to increment
       while  (Math.abs(Kosci) >= 9.9999){
         Kosci /= 10; exponent+=1;
       } 
       return roundToMinimalDigits(Kosci)+"E"+exponent;        
     }             
   }
   return finalString;
  }
  
  //finds the fewest decimal places that keep the value within 0.00001;
  //values with fewer than 6 decimal places are returned as they are
  public static double roundToMinimalDigits(double getToWholeNum){
    String debugString = ""+getToWholeNum;
    int debugE = debugString.length()-debugString.indexOf('.')-1;
    
    if (debugE < 6){return getToWholeNum;}
    
    double tempTestVal = 0;
    int     testE       = 0;   
    do{  
      try{
        tempTestVal = new Double(formatDecimal(getToWholeNum,testE)).doubleValue();
      }catch(NumberFormatException E2){
        System.out.println(messages[1]+
          getToWholeNum+
        	messages[2]+
        	testE+
          messages[0]);
        return tempTestVal;
      }
      testE++;
    }while (Math.abs(getToWholeNum - tempTestVal) > .00001);
    return tempTestVal;
  }
  
  public static String splitDigitGroups(int wholeNumOnly){
    
  	String wholeNum = new String(""+wholeNumOnly);
  	    
    String pass = new String("");
    int digPos  = wholeNum.length();
    
  	while (digPos > 0 ){
  	  pass        = wholeNum.substring(Math.max(0,digPos-3),digPos) + pass;
  	  digPos                 = Math.max(0,digPos-3);
      if (digPos != 0){pass  = ","+pass;}
      
    }
    return pass;
  }


  public static String removeSpaces(String trimThis)
  {
  	String finalString = "";
  	
  	for (int i = 0; i < trimThis.length(); i++) if (trimThis.charAt(i) != ' '){
  	  finalString += trimThis.charAt(i);
    }
  	return finalString;
  }
  public static boolean isDigit(char Dig){
  	if (Dig >= '0' && Dig <= '9'){return true;}
  	return false;
  }
  
  public static String trimZeros(String leadZeros){
  	int i = 0;	String finalString = ""; 
    int loseNum = 0;  	
  	for (i = 0; i < leadZeros.length() && leadZeros.charAt(i)=='0'; i++){
  	  if (i < leadZeros.length()-1 && leadZeros.charAt(i+1)!='.'){  
  	     loseNum++;
      }
    }
     finalString = leadZeros.substring(loseNum);
    	  	
    if  (leadZeros.indexOf('e') != -1 || leadZeros.indexOf('E') != -1){
      return finalString;
    }
  	int dotPos = finalString.indexOf('.');
  	if (dotPos == -1)return finalString;
  	int ridZeros = finalString.length()-1;
  	while (finalString.charAt(ridZeros) == '0' && ridZeros > dotPos){ridZeros--;}
  
    if (finalString.charAt(ridZeros) == '.'){
      finalString = finalString.substring(0,ridZeros);
      return finalString;
    }
    finalString = finalString.substring(0,ridZeros+1); 
    return finalString;  
  }
  public static int indexOfExponent(String ointora){
    int ePos = ointora.indexOf('e');
    if (ePos == -1){ePos = ointora.indexOf('E');}
    return ePos;
  }
  public static boolean flag;
  private static final String[] messages;
  
  static
  {
    String[] arr = new String[3];
    String str;
    int key1;
     {
      {
        char[] chr = "".toCharArray();
        for (int len = chr.length, i = 0; i < len; i++)
        {
          key1 = i % 5;
          if (key1 == 0)
          {
            chr[i] ^= 29;
          }
          else if (key1 == 1)
          {
            chr[i] ^= 88;
          }
          else if (key1 == 2)
          {
            chr[i] ^= 13;
          }
          else if (key1 == 3)
          {
            chr[i] ^= 60;
          }
          else
          {
            chr[i] ^= 22;
          }
        }
        str = new String(chr).intern();
      }
      arr[0] = str;
    }
     {
      {
        char[] chr = "".toCharArray();
        for (int len = chr.length, i = 0; i < len; i++)
        {
          key1 = i % 5;
          if (key1 == 0)
          {
            chr[i] ^= 29;
          }
          else if (key1 == 1)
          {
            chr[i] ^= 88;
          }
          else if (key1 == 2)
          {
            chr[i] ^= 13;
          }
          else if (key1 == 3)
          {
            chr[i] ^= 60;
          }
          else
          {
            chr[i] ^= 22;
          }
        }
        str = new String(chr).intern();
      }
      arr[1] = str;
    }
     {
      {
        char[] chr = "".toCharArray();
        for (int len = chr.length, i = 0; i < len; i++)
        {
          key1 = i % 5;
          if (key1 == 0)
          {
            chr[i] ^= 29;
          }
          else if (key1 == 1)
          {
            chr[i] ^= 88;
          }
          else if (key1 == 2)
          {
            chr[i] ^= 13;
          }
          else if (key1 == 3)
          {
            chr[i] ^= 60;
          }
          else
          {
            chr[i] ^= 22;
          }
        }
        str = new String(chr).intern();
      }
      arr[2] = str;
    }
    messages = arr;
  }
}
